// R8-merged coroutine body (kind 1) started by launch.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SuspendDispatchLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Keeps the four arguments in first to fourth in call order, with enabled boxed as a Boolean
     * because third is an Object.
     */
    public SuspendDispatchLambda(Object state, Object source, boolean enabled, Object completion, byte kind) {
        this.first = state;
        this.second = source;
        this.third = enabled;
        this.fourth = completion;
        this.kind = kind;
    }

    /**
     * get and both invoke overloads return Unit directly, so a call through QueryFactory,
     * Function1 or Function2 completes at once and leaves the fields as they are.
     */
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
