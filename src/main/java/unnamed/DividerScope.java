// The restart block of the divider (DividerLine): composes it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the divider's arguments so that the composer can call invoke to compose DividerLine again
 * with these same values.
 */
public final class DividerScope implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    public DividerScope(Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit of the changed flags, while defaults passes through
        // unchanged; the force argument is not read.
        UpdateUiKt2.DividerLine(modifier, thickness, color, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
