// The snapshot apply observer of a blur source (kind 18): when states change, the source node schedules an update
// so areas reading a moved source follow it.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ObserverCallback implements Function2 {
    public final HazeSourceNode node;
    public final CoroutineScope scope;
    public final byte kind;

    public ObserverCallback(HazeSourceNode node, CoroutineScope scope, byte kind) {
        this.node = node;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changedStates, Object snapshot) {
        node.scheduleUpdate();
        return kotlin.Unit.INSTANCE;
    }
}
