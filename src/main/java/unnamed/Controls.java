// The Material Checkbox: a node with the toggle element (checked state, enabled, change handler) the screen
// lister toggles; the three colours are kept as data.
package unnamed;

public final class Controls {
    private Controls() {
    }

    /** checkbox(checked, onCheckedChange, modifier, enabled, checkedColor, uncheckedColor, checkmarkColor). */
    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Modifier chain = (defaults & 4) != 0 ? EmptyModifier.INSTANCE : Surfaces.asModifier(modifier);
        if (onCheckedChange != null) {
            chain = chain.then(new SelectableNode(checked, null, isEnabled, new NodeRole(1), onCheckedChange));
        }
        Surfaces.emit(composer, chain, null);
    }
}
