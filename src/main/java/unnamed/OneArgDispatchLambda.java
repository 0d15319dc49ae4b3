// One-argument lambdas picked by kind:
// 5 is the DisposableEffect body of a lazy item's cached content: on dispose the composable built for the
//   entry is dropped, so the next request builds it afresh.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class OneArgDispatchLambda implements Function1 {
    public final Object captured;
    public final byte kind;

    public OneArgDispatchLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final CachedItemContent cached = (CachedItemContent) captured;
        return (DisposableEffectResult) () -> {
            if (cached instanceof CacheEntry) {
                ((CacheEntry) cached).computed = null;
            }
        };
    }
}
