/*
 * Coroutine context element holding the key given at construction. Lookup by key, combining with
 * another context and key removal are handed to UiUtils helpers with this element as receiver,
 * while fold calls the operation exactly once, with the initial value and this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public ContextElement(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return UiUtils.elementForKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return UiUtils.plusContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return UiUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
