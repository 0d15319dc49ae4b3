/*
 * Hands a plain block to kotlinx launch from Java: the scope is cast to CoroutineScope and the
 * block runs inside the new coroutine.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a composition-scoped block on the composition's coroutine scope.
 */
public final class UiRuntime {
    private UiRuntime() {
    }

    /**
     * A scope that is not a CoroutineScope throws ClassCastException; the block's result is
     * dropped.
     */
    public static void launch(Object scope, int flags, Function0 block) {
        // With ATOMIC start, the block still runs if the scope is cancelled before the coroutine
        // begins.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.ATOMIC,
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (receiver, continuation) -> {
                            block.invoke();
                            return kotlin.Unit.INSTANCE;
                        });
    }
}
