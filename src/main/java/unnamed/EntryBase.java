// A tagged entry: its tag, its key and its value.
package unnamed;

public class EntryBase {
    public final int tag;
    public final String key;
    public final String value;

    public EntryBase(int tag, String key, String value) {
        this.tag = tag;
        this.key = key;
        this.value = value;
    }
}
