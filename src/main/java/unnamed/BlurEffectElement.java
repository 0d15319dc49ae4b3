/*
 * Singleton operation that runs the nested change list in argument slot 0. When argument slot 1
 * holds a positive offset, it shifts the applier target by that offset, and it wraps any error
 * context before passing it down.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class BlurEffectElement extends Operation {
    public static final BlurEffectElement INSTANCE = new BlurEffectElement(0, 2, 1);

    @Override
    public final void applyBlur(OperationArgs args, ApplierTarget target, SlotWriter slots, RememberHandler rememberHandler, ErrorContext errorContext) {
        // Slot 1 is an optional boxed int. Null, zero or a negative value leaves the target
        // unwrapped.
        Ref.IntRef holder = (Ref.IntRef) args.getObject(1);
        int b;
        if (holder != null) {
            b = holder.element;
        } else {
            b = 0;
        }
        ((ChangeList) args.getObject(0)).execute(b > 0 ? new OffsetTarget(target, b) : target, slots, rememberHandler, errorContext != null ? new ErrorContextBlock(errorContext, slots, (byte) 8) : null);
    }

    public BlurEffectElement(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
