// The app's Switch: a node with the toggle element (checked state, enabled, change handler) the screen lister
// toggles; the three colours are the track/thumb colours (kept as data).
package unnamed;

public final class SwitchElements {
    private SwitchElements() {
    }

    /** toggleSwitch(checked, onCheckedChange, modifier, enabled, checkedColor, uncheckedColor, thumbColor). */
    public static void toggleSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            long checkedColor, long uncheckedColor, long thumbColor, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Modifier chain = (defaults & 4) != 0 ? EmptyModifier.INSTANCE : Surfaces.asModifier(modifier);
        if (onCheckedChange != null) {
            chain = chain.then(new SelectableNode(checked, null, isEnabled, new NodeRole(2), onCheckedChange));
        }
        Surfaces.emit(composer, chain, null);
    }
}
