// R8-merged click lambda (kind 16) holding a picker: asks it for a folder, gives Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class NoArgDispatchLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public NoArgDispatchLambda(Object target, byte kind) {
        this.first = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only kind 16 does any work, and then first must hold a DirectoryPicker or the cast
        // throws ClassCastException.
        if (kind == 16) {
            ((DirectoryPicker) first).pick();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both invoke forms ignore their arguments and return Unit for every kind.
     */
    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
