// Restart lambda of UiUtils.DiscreteSlider.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures the arguments of one UiUtils.DiscreteSlider call so the recompose scope can run it
 * again: i repeats the call on the composer it receives with the same value, callbacks, modifier,
 * range, enabled flag and colours, ignoring its second argument. It sets bit 1 of changed before
 * updateChangedFlags; since all fields are final, new values reach the slider only through a new
 * restarter.
 */
public final class SliderRestarter implements g81 {
    public final int value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final IntSpan range;
    public final Function0 onFinished;
    public final boolean enabled;
    public final long thumbColor;
    public final long trackColor;
    public final int changed;

    public SliderRestarter(int value, Function1 onValueChange, Modifier modifier, IntSpan range, Function0 onFinished,
            boolean enabled, long thumbColor, long trackColor, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.range = range;
        this.onFinished = onFinished;
        this.enabled = enabled;
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        UiUtils.DiscreteSlider(value, onValueChange, modifier, range, onFinished, enabled, thumbColor, trackColor,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
