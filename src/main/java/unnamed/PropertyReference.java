// The app's copy of kotlin.jvm.internal.PropertyReference: a property reference (receiver, owner,
// name, signature); flag 2 marks a synthetic Java property, which reflection does not support.
package unnamed;

public abstract class PropertyReference extends CallableBase implements KProperty {
    public final boolean unsupported;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.unsupported = (flags & 2) == 2;
    }

    /** The reflective property; without kotlin-reflect it is this reference. */
    public KProperty findReflection() {
        Object computed = computeReflected();
        return computed instanceof KProperty ? (KProperty) computed : this;
    }

    public KProperty getReference() {
        return this;
    }

    public KProperty asProperty() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PropertyReference)) {
            return false;
        }
        PropertyReference reference = (PropertyReference) other;
        return java.util.Objects.equals(getOwner(), reference.getOwner()) && name.equals(reference.name)
                && signature.equals(reference.signature) && java.util.Objects.equals(receiver, reference.receiver);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(getOwner()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "property " + name + " (Kotlin reflection is not available)";
    }
}
