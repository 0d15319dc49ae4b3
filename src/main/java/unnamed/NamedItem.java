// An item sorted by name (ByKeyComparator kind 21).
package unnamed;

public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
