// R8-merged effect lambda (kinds 0, 1) of an animation state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SuspendStep2 implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Fills only first and second, with state and completion; third and fourth stay null.
     */
    public SuspendStep2(Object state, Object completion, byte kind) {
        this.first = state;
        this.second = completion;
        this.kind = kind;
    }

    /**
     * get and both invoke overloads return Unit straight away, so any caller through QueryFactory,
     * Function1 or Function2 sees an immediate completion.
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
