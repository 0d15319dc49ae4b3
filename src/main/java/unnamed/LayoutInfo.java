package unnamed;

import java.util.List;

/**
 * TextContextMenuData: the items of a text context menu (menu entries, classification items,
 * separators).
 */
public final class LayoutInfo {
    public final List items;

    public LayoutInfo(List items) {
        this.items = items;
    }
}
