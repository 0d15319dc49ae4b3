// R8-merged lambda (kind 1) holding a context: gives Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds a context in first together with a kind byte. get and both invoke overloads ignore their
 * arguments and the stored fields and return Unit.INSTANCE, so invoking this object does nothing.
 */
public class ContextCallback implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ContextCallback(Object context, byte kind) {
        this.first = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
