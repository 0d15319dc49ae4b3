// Restart lambda of DeviceUtils.loadingSpinner.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Runs the loading spinner composable again with the modifier, scale and flags captured at
 * construction, so that a caller holding only a composer can repeat the call.
 */
public final class SpinnerRestart implements g81 {
    public final Modifier modifier;
    public final float scale;
    public final int changed;
    public final int defaults;

    public SpinnerRestart(Modifier modifier, float scale, int changed, int defaults) {
        this.modifier = modifier;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Sets the low bit of the captured change flags before updateChangedFlags maps them for
        // this call; the second argument is ignored.
        DeviceUtils.loadingSpinner(modifier, scale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return kotlin.Unit.INSTANCE;
    }
}
