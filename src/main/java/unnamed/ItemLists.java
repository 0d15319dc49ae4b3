// Copies a list into an ItemList.
package unnamed;

import java.util.List;

public final class ItemLists {
    private ItemLists() {
    }

    public static ItemList copyOf(List<?> source) {
        return ItemList.copyOf(source);
    }
}
