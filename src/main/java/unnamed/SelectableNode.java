// The toggleable/selectable modifier element: keeps the checked (or selected) state it was made with, whether
// it is enabled, its role and the change handler, which the screen lister calls with the opposite state.
package unnamed;

public final class SelectableNode implements Modifier.Element, ScreenAction {
    public final boolean checked;
    public final Object interactionSource;
    public final boolean enabled;
    public final Object role;
    public final Object onValueChange;

    public SelectableNode(boolean checked, Object interactionSource, boolean enabled, Object role, Object onValueChange) {
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    @Override
    public String getActionLabel() {
        return null;
    }

    @Override
    public boolean isActionEnabled() {
        // Actions are refused while the node is disabled.
        return enabled;
    }

    @Override
    public Boolean getCheckedState() {
        return checked;
    }

    @Override
    public void performAction() {
        if (enabled && onValueChange != null) {
            // A one-argument handler gets the toggled value, so a checked node reports false; any
            // other handler is called with no argument.
            if (Lambdas.accepts(onValueChange, 1)) {
                Lambdas.call1(onValueChange, !checked);
            } else {
                Lambdas.call0(onValueChange);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectableNode)) {
            return false;
        }
        SelectableNode node = (SelectableNode) other;
        // Compares checked, enabled and the identities of the interaction source and handler; role
        // is not compared, so nodes that differ only in role are equal.
        return node.checked == checked && node.enabled == enabled && node.interactionSource == interactionSource
                && node.onValueChange == onValueChange;
    }

    @Override
    public int hashCode() {
        // Hashes checked, enabled and the handler, a subset of what equals checks. Equal nodes
        // hold the same handler object, so they always get the same hash.
        return (Boolean.hashCode(checked) * 31 + Boolean.hashCode(enabled)) * 31
                + (onValueChange != null ? onValueChange.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SelectableNode(checked=" + checked + ", enabled=" + enabled + ")";
    }
}
