// The value kept in an LruEntry.
package unnamed;

public interface gz1 {
}
