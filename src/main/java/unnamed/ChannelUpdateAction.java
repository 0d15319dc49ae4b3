/*
 * Adapts a two-argument call taking a Composer and an Integer into one of two composable calls,
 * chosen by the kind byte that each constructor fixes. Kind 0 forwards to NumberFormat4.UpdateKey
 * and kind 1 to MessageList.UpdateAllNotice. Both get the stored index, scope, callback and
 * modifier, plus changed flags derived from a fixed constant.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ChannelUpdateAction implements g81 {
    public final byte kind;
    public final RetryPolicy scope;
    public final Modifier listener;
    public final QueryFactory callback;
    public final int index;

    /**
     * Sets kind 0. The second constructor differs only in argument order and selects kind 1
     * instead.
     */
    public ChannelUpdateAction(RetryPolicy scope, int index, QueryFactory cb, Modifier listener, int defaultsMask) {
        this.kind = 0;
        this.scope = scope;
        this.index = index;
        this.callback = cb;
        this.listener = listener;
    }

    public ChannelUpdateAction(RetryPolicy scope, Modifier defaultStyle, int index, QueryFactory cb, int defaultsMask) {
        this.kind = 1;
        this.scope = scope;
        this.listener = defaultStyle;
        this.index = index;
        this.callback = cb;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The constant goes through updateChangedFlags before the call. Kind 1 uses 3081
                // instead of 393, so the two targets receive different flag sets.
                int changed = RecomposeScopeImplKt.updateChangedFlags(393);
                NumberFormat4.UpdateKey(this.index, changed, this.scope, this.callback, composer, this.listener);
                return nu3.b;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3081);
                MessageList.UpdateAllNotice(this.index, changed, this.scope, this.callback, composer, this.listener);
                return nu3.b;
            }
        }
    }
}
