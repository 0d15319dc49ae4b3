// R8-merged click lambda (kinds 8, 9): runs the wrapped action.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each of the three call forms ends the same way: get and the one-argument invoke both run the
 * wrapped action held in first and return its value, while the two-argument invoke ignores the
 * action and returns Unit.
 */
public class CallbackWrapper implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public CallbackWrapper(QueryFactory action, byte kind) {
        this.first = action;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The cast holds because the constructor takes a QueryFactory, but first is a public
        // field, and any other value stored there makes this throw.
        return ((QueryFactory) first).get();
    }

    @Override
    public Object invoke(Object p1) {
        return get();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
