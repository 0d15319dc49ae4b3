// Restart lambda of DeviceUtils.optionCard (kind 3).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * The i override runs DeviceUtils.optionCard again with the captured item and both callbacks,
 * ignores its second argument and returns Unit.
 */
public final class RestartLambda implements g81 {
    public final OptionItem item;
    public final Function0 onClick;
    public final Function0 onSecondary;
    public final int changed;
    public final byte kind;

    public RestartLambda(OptionItem item, Function0 onClick, Function0 onSecondary, int changed, byte kind) {
        this.item = item;
        this.onClick = onClick;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // The lowest bit is set on the captured changed flags, and updateChangedFlags adjusts them
        // for this new run.
        DeviceUtils.optionCard(item, onClick, onSecondary, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
