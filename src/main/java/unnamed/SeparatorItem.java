// A separator between the items of a text context menu.
package unnamed;

public final class SeparatorItem extends ValueHolder3 {
    public static final SeparatorItem INSTANCE = new SeparatorItem();

    private SeparatorItem() {
        super(null);
    }
}
