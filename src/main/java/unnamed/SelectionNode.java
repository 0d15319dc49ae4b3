package unnamed;

/**
 * A selectable node (selected, with its interaction source, enabled flag, role and onClick), also
 * used as the measure policy object of an animated content's items.
 */
public final class SelectionNode extends TagNode {
    public final Object itemState;
    public Object interactionSource;
    public Object indication;
    public boolean enabled;
    public boolean selected;
    public Object role;
    public Object onClick;
    public Object owner;

    public SelectionNode(Object itemState) {
        this.itemState = itemState;
    }

    public SelectionNode(Object owner, Object interactionSource, boolean selected, boolean enabled, Object indication,
                         Object role, Object onClick) {
        this.itemState = null;
        update(owner, interactionSource, selected, enabled, indication, role, onClick);
    }

    public void update(Object owner, Object interactionSource, boolean selected, boolean enabled, Object indication,
                       Object role, Object onClick) {
        this.owner = owner;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.enabled = enabled;
        this.indication = indication;
        this.role = role;
        this.onClick = onClick;
    }
}
