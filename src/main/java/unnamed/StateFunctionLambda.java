// R8-merged lambda (kind 7): the transition spec, read from the state it holds.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class StateFunctionLambda implements QueryFactory, Function1, Function2, s71 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public StateFunctionLambda(ValueHolder2 state, byte kind) {
        this.first = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((ValueHolder2) first).getValue();
    }

    @Override
    public Object invoke(Object p1) {
        return ((ValueHolder2) first).getValue();
    }

    /** The transition spec as the push-record content (ComposeLambdaHost kind 1) takes it. */
    @Override
    public Object l(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
