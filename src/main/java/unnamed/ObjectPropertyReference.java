/*
 * Acts as a property reference whose read result depends on kind. Kind 2 returns the receiver's
 * simple class name, and every other kind, including unlisted values, reads the receiver as a
 * Compose State and returns its value.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ObjectPropertyReference extends PropertyReference implements PropertyInterface {
    /**
     * Chooses the branch in get; any value other than 2 casts the receiver to State.
     */
    public final byte kind;

    public ObjectPropertyReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.kind = kind;
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KProperty getReference() {
        return this;
    }

    @Override
    public final Object invoke() {
        // Invoking the reference is the same as reading it.
        return this.get();
    }

    @Override
    public final Object get() {
        Object value2;
        switch(this.kind) {
            case 0: {
                value2 = ((State)this.receiver).getValue();
                break;
            }
            case 1: {
                value2 = ((State)this.receiver).getValue();
                break;
            }
            case 2: {
                value2 = this.receiver.getClass().getSimpleName();
                break;
            }
            case 3: {
                value2 = ((State)this.receiver).getValue();
                break;
            }
            default: {
                value2 = ((State)this.receiver).getValue();
            }
        }
        return value2;
    }
}
