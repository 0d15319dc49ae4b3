/*
 * Captures the arguments of one composable call so that it can be run later as a g81 taking a
 * Composer and an Integer. Variant 0 passes text, actionScope, style and value to
 * ComposeHelpers.applyStyle, and any other variant passes them to bd0.l. Both return nu3.b.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DispatchLambda implements g81 {
    public final byte variant;
    public final String text;
    public final Modifier actionScope;
    public final TextStyle style;
    public final long value;

    public DispatchLambda(String str, Modifier actionScope, TextStyle style, long range, int effect, byte b) {
        this.variant = b;
        this.text = str;
        this.actionScope = actionScope;
        this.style = style;
        this.value = range;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags come from the constant 24625 through updateChangedFlags, not
                // from obj2; obj2 only has to survive the Integer cast.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24625);
                ComposeHelpers.applyStyle(this.text, this.actionScope, this.style, this.value, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(24625);
                bd0.l(this.text, this.actionScope, this.style, this.value, composer2, changed2);
                break;
        }
        return nu3.b;
    }
}
