// R8-merged draw lambda (kind 23): nothing more to draw.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One object serving as a QueryFactory and as a one- and two-argument function: get and both
 * invoke overloads ignore their arguments and return Unit, so kind and the four Object fields are
 * not read by any method here.
 */
public class SimpleAction implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SimpleAction(byte kind) {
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
