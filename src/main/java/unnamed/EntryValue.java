// The second half of an EntryPair.
package unnamed;

public interface EntryValue {
}
