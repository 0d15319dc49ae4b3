// The actor of a serial executor: queued messages (channel), the count not yet handled (counter) and the
// scope its consumer (ActorTask) runs in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class SimpleActor {
    public final BufferedQueue channel = new BufferedQueue();
    public final CounterHolder counter = new CounterHolder();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    public final SnapshotSource state;

    public SimpleActor(SnapshotSource state) {
        this.state = state;
    }
}
