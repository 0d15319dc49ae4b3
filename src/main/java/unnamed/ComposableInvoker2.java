/*
 * Two-argument function that, given a Composer and an Integer, calls UiUtils.renderHeader with the
 * six values captured at construction and returns Unit. The constructor's flags argument is not
 * stored, so it has no effect on rendering.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker2 implements Function2 {
    public final QueryFactory block;
    public final Modifier state;
    public final boolean enabled;
    public final Shape scope;
    public final Callbacks callbacks;
    public final Options options;

    public ComposableInvoker2(QueryFactory block, Modifier state, boolean enabled, Shape scope, Callbacks callbacks, Options options, int flags) {
        this.block = block;
        this.state = state;
        this.enabled = enabled;
        this.scope = scope;
        this.callbacks = callbacks;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        UiUtils.renderHeader(this.block, this.state, this.enabled, this.scope, this.callbacks, this.options, composer, RecomposeScopeImplKt.updateChangedFlags(805306369));
        return Unit.INSTANCE;
    }
}
