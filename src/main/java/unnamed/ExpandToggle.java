// R8-merged click lambda (kinds 13, 14): flips the boolean state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only get() changes anything: it flips the boolean held in first, while invoke(p1) hands back its
 * argument unchanged and invoke(p1, p2) returns Unit.
 */
public class ExpandToggle implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ExpandToggle(ValueHolder2 state, byte kind) {
        this.first = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Anything but Boolean.TRUE counts as false, so a null or false value becomes true and
        // true becomes false.
        Object value = ((ValueHolder2) first).getValue();
        ((ValueHolder2) first).setValue(!Boolean.TRUE.equals(value));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
