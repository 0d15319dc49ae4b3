// R8-merged lambda (kinds 0, 1): the animation spec of a transition, from the default spec mapper.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The kind byte is stored, but no method here branches on it. The second, third and fourth fields
 * are never set by this constructor and stay null.
 */
public class TransitionLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public TransitionLambda(Object mapper, byte kind) {
        this.first = mapper;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // get and the two-argument invoke do nothing and return Unit for every kind.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        // When first is a Function1, the call goes to that mapper. Otherwise, for example with a
        // null mapper, the argument comes back unchanged.
        return first instanceof Function1 ? ((Function1) first).invoke(p1) : p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
