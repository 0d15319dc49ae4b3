/*
 * Restart lambda that replays the switch-drawing call with the values captured at construction.
 * The constructor stores queryFactory and callback as delayMillis and durationMillis. It narrows
 * mask to a byte, which keeps only its low 8 bits.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TransitionContentLambda implements Function2 {
    public final boolean enabled;
    public final Function1 contentLambda;

    public final long timeoutMillis;

    public final long delayMillis;

    public final long durationMillis;

    public final boolean clip;

    public final Modifier modifier;
    public final int flags;

    public final byte mask;

    public TransitionContentLambda(boolean enabled, Function1 contentLambda, Modifier modifier, boolean clip, long timeoutMillis, long queryFactory, long callback, int changed, int mask) {
        this.enabled = enabled;
        this.contentLambda = contentLambda;
        this.modifier = modifier;
        this.clip = clip;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = queryFactory;
        this.durationMillis = callback;
        this.flags = changed;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // flags | 1 sets bit 0, the bit that shouldExecute calls elsewhere read through changed &
        // 1.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FusionComposeUtils.drawFusionSwitch(enabled, contentLambda, modifier, clip, timeoutMillis, delayMillis, durationMillis, composer, updated, mask);
        return Unit.INSTANCE;
    }
}
