/*
 * Saves every argument of one LabeledOption call so that the composer can run the same call again
 * later. invoke ignores the flags argument it receives and recomposes from the saved values only.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** LabeledOption's restart lambda: composes it again with the same arguments. */
public final class LabeledOptionRestarter implements Function2<Object, Object, Object> {
    private final String label;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final boolean checked;
    private final long color;
    private final long uncheckedColor;
    private final int changed;
    private final int defaults;

    public LabeledOptionRestarter(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean checked,
            long color, long uncheckedColor, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.color = color;
        this.uncheckedColor = uncheckedColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit of the saved changed flags, e.g. 6 is passed as 7 and an
        // odd value stays as it is; defaults is passed on unchanged.
        UiUtils.LabeledOption(label, onClick, modifier, enabled, checked, color, uncheckedColor, (Composer) composer,
                changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
