// Restart lambda of DeviceUtils.emptySubscriptionState ("去订阅").
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Keeps one DeviceUtils.emptySubscriptionState call's flags, defaults, callback and modifier so
 * that i can replay it; i ignores its second argument.
 */
public final class EmptySubscriptionRestart implements g81 {
    public final int changed;
    public final int defaults;
    public final Function0 onSubscribe;
    public final Modifier modifier;

    public EmptySubscriptionRestart(int changed, int defaults, Function0 onSubscribe, Modifier modifier) {
        this.changed = changed;
        this.defaults = defaults;
        this.onSubscribe = onSubscribe;
        this.modifier = modifier;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Only changed has its low bit forced on; defaults passes through unchanged. Here the
        // composer comes fourth and the modifier last, an order unlike the no-match replay.
        DeviceUtils.emptySubscriptionState(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, onSubscribe,
                (Composer) composer, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
