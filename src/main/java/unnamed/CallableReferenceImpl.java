/*
 * Function reference that reports its stored kind byte as its arity and compares by name,
 * signature, receiver and owner. Equality with another ReflectedFunction of a different class is
 * answered by that object, checked against this one's reflected view. toString prints that view
 * when it is a different object, and otherwise a fixed text noting that Kotlin reflection is not
 * available.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.Function;

public class CallableReferenceImpl extends CallableBase implements ArityProvider, ReflectedFunction, Function {

    public final byte kind;

    public CallableReferenceImpl(int kind, Class owner, String name, String functionSignature, int flags) {
        this(kind, CallableReference.NO_RECEIVER, owner, name, functionSignature, flags);
    }

    public CallableReferenceImpl(int kind, Object receiver, Class owner, String name, String functionSignature, int flags) {
        // Only bit 0 of flags reaches the base, as a boolean: flags 3 passes true, flags 2 passes
        // false.
        super(receiver, owner, name, functionSignature, (flags & 1) == 1);
        this.kind = (byte) kind;
    }

    @Override
    public final int getArity() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        ReflectedFunction target = this;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CallableReferenceImpl)) {
            if (other instanceof ReflectedFunction) {
                ReflectedFunction reflected = this.reflected;
                // When nothing is cached yet, computeReflected runs and the cache is then set to
                // this object, so the other side is compared against this.
                if (reflected == null) {
                    computeReflected();
                    this.reflected = this;
                } else {
                    target = reflected;
                }
                return other.equals(target);
            }
            return false;
        }
        CallableBase callableReferenceImpl = (CallableReferenceImpl) other;
        if (this.name.equals(callableReferenceImpl.name) && this.signature.equals(callableReferenceImpl.signature) && Objects2.equal(this.receiver, callableReferenceImpl.receiver) && getOwner().equals(callableReferenceImpl.getOwner())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        getOwner();
        // The receiver is left out of the hash; equal references still hash alike because owner,
        // name and signature all take part in equals.
        int hash = Hashing.combine(getOwner().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        ReflectedFunction reflected = this.reflected;
        if (reflected == null) {
            computeReflected();
            this.reflected = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.name;
        // <init> is the JVM method name of a constructor, so constructor references get their own
        // text.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return OffsetUpdater.concat("function ", name, " (Kotlin reflection is not available)");
    }
}
