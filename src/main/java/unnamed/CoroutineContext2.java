/*
 * Context of elements that can be looked up, removed or added by ContextKey, and folded with a
 * two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext2 {
    CoroutineContext2 minusKey(ContextKey key);

    CoroutineContext2 plus(CoroutineContext2 context);

    ContextElement get(ContextKey key);

    Object fold(Function2 operation, Object initial);
}
