// A recorded composition entry the cache manager releases (and flushes) or resets.
package unnamed;

public interface RecordedEntry {
    void release();

    void reset();
}
