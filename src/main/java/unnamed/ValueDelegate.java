package unnamed;

public final class ValueDelegate
extends BaseProperty
implements PropertyInterface {
    @Override
    public final Object get() {
        // holder must be a ValueHolder2, otherwise the cast throws.
        return ((ValueHolder2)this.holder).getValue();
    }

    @Override
    public final zs1 asProperty() {
        ry2.b.getClass();
        // The delegate is itself the property it hands out.
        return this;
    }

    @Override
    public final Object resolveValue() {
        return this.get();
    }

    public ValueDelegate(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
