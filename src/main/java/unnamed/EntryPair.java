/*
 * Immutable pairing of one entry key with its value, set once in the constructor.
 */
package unnamed;

public final class EntryPair {
    public final EntryKey first;
    public final EntryValue second;

    public EntryPair(EntryKey entryKey, EntryValue entryValue) {
        this.first = entryKey;
        this.second = entryValue;
    }
}
