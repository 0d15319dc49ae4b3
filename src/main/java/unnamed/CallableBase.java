// The app's copy of kotlin.jvm.internal.CallableReference: a reference to a function or property,
// with its bound receiver, owner class, name and JVM signature.
package unnamed;

public abstract class CallableBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /** The reflective counterpart once computed; without kotlin-reflect it is this reference itself. */
    public ReflectedFunction reflected;

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The owner class (Kotlin's KDeclarationContainer of the reference). */
    public Object getOwner() {
        if (owner == null) {
            return null;
        }
        return isTopLevel ? owner : ReflectionSupport.classOf(owner);
    }

    /** No kotlin-reflect here: the reflective counterpart is this reference itself. */
    public Object computeReflected() {
        return this;
    }
}
