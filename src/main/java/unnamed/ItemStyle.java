// The style of a scoped list item: its padding and whether it is highlighted.
package unnamed;

public class ItemStyle {
    public final float padding;
    public final boolean highlighted;

    public ItemStyle(float padding, boolean highlighted) {
        this.padding = padding;
        this.highlighted = highlighted;
    }
}
