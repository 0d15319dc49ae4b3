// A gesture callback that records into a state (kind 12: the pointer handler's tap callback).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeListener implements Function1 {
    public final StateCell state;
    public final byte kind;

    public ChangeListener(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Stores the delivered value (an offset) in the state. */
    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
