package unnamed;

/**
 * Owner of a text context menu that opens on a long press: shows the menu at a position.
 */
public final class dm3 {
    public final ContextMenuState menuState;
    public final ContextMenuAnchor anchor;
    public final LayoutInfo items;

    public dm3(ContextMenuState menuState, ContextMenuAnchor anchor, LayoutInfo items) {
        this.menuState = menuState;
        this.anchor = anchor;
        this.items = items;
    }

    /** Opens the menu at the position (packed Offset). */
    public void tryShowContextMenu(long position) {
        anchor.position = position;
        menuState.show(items);
    }
}
