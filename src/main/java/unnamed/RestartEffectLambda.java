/*
 * Restart function for a composable call. When invoked with a composer, it runs
 * BaseNode.applyWithRemember again with the captured owner, observer and block, and it returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

/** Compose runtime stand-in: restart lambda of BaseNode.applyWithRemember (kind 9). */
public final class RestartEffectLambda implements kotlin.jvm.functions.Function2 {
    private final LifecycleOwner lifecycleOwner;
    private final LifecycleWatcher lifecycleObserver;
    private final kotlin.jvm.functions.Function1 block;
    /**
     * The changed flags of the first call, reused on every restart.
     */
    private final int changed;
    private final byte kind;

    public RestartEffectLambda(LifecycleOwner lifecycleOwner, LifecycleWatcher lifecycleObserver,
            kotlin.jvm.functions.Function1 block, int changed, byte kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = lifecycleObserver;
        this.block = block;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the captured flags and lets updateChangedFlags adjust them before
        // the call runs again; the second argument is ignored.
        BaseNode.applyWithRemember(lifecycleOwner, lifecycleObserver, block, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
