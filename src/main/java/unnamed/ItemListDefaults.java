// The shared empty ItemList.
package unnamed;

public final class ItemListDefaults {
    public static final ItemList EMPTY = new ItemList(0);

    private ItemListDefaults() {
    }
}
