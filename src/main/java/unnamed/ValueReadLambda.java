// Reads a compose State (the reader of a snapshotFlow).
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ValueReadLambda implements Function0 {
    public final State state;
    public final byte kind;

    public ValueReadLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
