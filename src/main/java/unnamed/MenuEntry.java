package unnamed;

/**
 * A text context menu item: its key, label, icon resource (0: none) and click action.
 */
public final class MenuEntry extends ValueHolder3 {
    public final String label;
    public final int iconRes;
    public final MenuClick onClick;

    public MenuEntry(Object key, String label, int iconRes, MenuClick onClick) {
        super(key);
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
