// DisposableEffect bodies picked by kind:
// 8: a lazy layout's prefetch state gets the scheduler that runs its requests while the layout is composed, and
//    loses it on dispose.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class EffectLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public EffectLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final PrefetchState prefetchState = (PrefetchState) first;
        prefetchState.invoke(fourth);
        return (DisposableEffectResult) () -> prefetchState.invoke(null);
    }
}
