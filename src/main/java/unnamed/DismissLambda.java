// R8-merged dismiss lambda (kinds 21, 22): clears the state that shows the dialog (false for a flag, null otherwise).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class covers three callback shapes. The constructor sets only first, so second, third and
 * fourth stay null.
 */
public class DismissLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public DismissLambda(Object state, byte kind) {
        this.first = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // first must hold a ValueHolder2, or the cast throws. A Boolean flag becomes false, and
        // any other value, such as a selected item, becomes null.
        ValueHolder2 state = (ValueHolder2) first;
        state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is ignored, so this dismisses exactly as get() does.
        return get();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The two-argument form changes nothing and only returns Unit.
        return Unit.INSTANCE;
    }
}
