/*
 * Property reference whose get reads getValue from a receiver that must be a ValueHolder2;
 * resolveValue delegates to get, and asProperty returns the reference itself.
 */
package unnamed;

public final class ValueDelegate
extends PropertyReference
implements PropertyInterface {
    @Override
    public final Object get() {
        return ((ValueHolder2)this.receiver).getValue();
    }

    @Override
    public final KProperty asProperty() {
        ReflectionSupport.factory.getClass();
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
