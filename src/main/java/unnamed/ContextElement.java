package unnamed;

/**
 * A context made of exactly one element, whose key is fixed at construction.
 */
public abstract class ContextElement implements CoroutineContext {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContext2 get(ContextKey key) {
        return UiUtils.removeElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        return UiUtils.combineContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return UiUtils.findElementByKey(this, key);
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // Folding a single element applies the operation exactly once, to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }
}
