// Restart lambda of BaseNode.rememberAndApply (kind 2).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * invoke runs BaseNode.rememberAndApply again with the captured arguments in their first order,
 * ignores its second argument and returns Unit.
 */
public final class RestartRememberLambda implements Function2 {
    public final byte kind;
    /**
     * A boxed Boolean, so a null flag from the first call is passed on unchanged.
     */
    public final Boolean flag;
    public final Object key;
    public final LifecycleOwner owner;
    public final Function1 action;
    public final int changed;

    public RestartRememberLambda(Boolean flag, Object key, LifecycleOwner owner, Function1 action, int changed,
            byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.key = key;
        this.owner = owner;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the captured flags and passes them through updateChangedFlags, as
        // each restart does.
        BaseNode.rememberAndApply(flag, key, owner, action, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
