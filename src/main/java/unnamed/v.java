// Callbacks of the root-shell helpers. Kind 9 is a job's result callback that puts the result into the
// job's own holder (jp2.e), so that the code that ran the job reads it there.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class v implements Function1 {
    public final Object target;
    public final byte kind;

    public v(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 9: {
                Ref.ObjectRef holder = ((jp2) target).e;
                if (holder != null) {
                    holder.element = result;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
