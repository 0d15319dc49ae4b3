// One update queued to a serial executor's actor: the transform, the deferred for its result, the data it
// works on and the caller's context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class ActorMessage {
    public final Function2 transform;
    public final CompletableDeferred ack;
    public final Object snapshot;
    public final CoroutineContext callerContext;

    public ActorMessage(Function2 transform, CompletableDeferred ack, Object snapshot, CoroutineContext callerContext) {
        this.transform = transform;
        this.ack = ack;
        this.snapshot = snapshot;
        this.callerContext = callerContext;
    }
}
