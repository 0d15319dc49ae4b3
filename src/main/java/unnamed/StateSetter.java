// R8-merged lambda (kind 2): writes its argument into the state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class StateSetter implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Only first is set and second to fourth stay null; get and the one-argument invoke cast first
     * to ValueHolder2.
     */
    public StateSetter(ValueHolder2 state, byte kind) {
        this.first = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((ValueHolder2) first).getValue();
    }

    @Override
    public Object invoke(Object p1) {
        ((ValueHolder2) first).setValue(p1);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
