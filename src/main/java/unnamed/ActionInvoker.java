/*
 * A two-argument function object that takes a composer and a changed value, calls
 * StringUtils3.actionContent again with the captured isEnabled and callback, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionInvoker implements Function2 {
    public final boolean isEnabled;
    public final ComposableBlock callback;
    public final int flags;

    public ActionInvoker(boolean isEnabled, ComposableBlock callback, int flags) {
        this.isEnabled = isEnabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The changed argument is only cast as a check and its value is unused. The flags come
        // from the captured field with bit 0 set, then pass through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StringUtils3.actionContent(this.isEnabled, this.callback, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
