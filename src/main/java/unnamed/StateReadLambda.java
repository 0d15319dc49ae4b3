// Reads a tracked value for a snapshotFlow: a compose State gives its value, anything else itself.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class StateReadLambda implements Function0 {
    public final Object tracked;
    public final byte kind;

    public StateReadLambda(Object tracked, byte kind) {
        this.tracked = tracked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return tracked instanceof State ? ((State) tracked).getValue() : tracked;
    }
}
