// The first half of an EntryPair.
package unnamed;

public interface EntryKey {
}
