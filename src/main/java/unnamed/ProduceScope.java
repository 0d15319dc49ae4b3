// Compose runtime stand-in: ProduceStateScope, the receiver of a produceState block: the produced state (reads and
// writes hand on to it) and the coroutine scope the block runs in.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ProduceScope implements MutableState, CoroutineScope {
    public final MutableState state;
    public final CoroutineContext context;

    public ProduceScope(MutableState state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
