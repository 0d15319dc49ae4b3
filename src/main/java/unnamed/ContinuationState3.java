/*
 * Holds the resume state of a suspended call on a u50 owner. t stores the result in value, sets
 * the top bit of flags, and calls owner.b again with this as its continuation.
 */
package unnamed;

public final class ContinuationState3 extends AbstractChildJob {
    public final u50 owner;

    public Object result;

    public IntBounds collector;

    public int label;

    public int index;

    public Object value;

    public int flags;

    public ContinuationState3(u50 owner, AbstractChildJob parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= -2147483648;
        return this.owner.b(null, null, this);
    }
}
