/*
 * Adapts a FlowCollectorBody to the SuspendAction interface, and lets NodeFactories build nodes
 * from the adapter.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public final class FlowCollectorAdapter implements Marker, SuspendAction, NodeFactory {
    public final FlowCollectorBody delegate;

    public FlowCollectorAdapter(FlowCollectorBody collector) {
        this.delegate = collector;
    }

    @Override // unnamed.NodeFactory
    public SuspendAction createNode(CoroutineContext context, int action, NodeOptions args) {
        return NodeFactories.createNode(this, context, action, args);
    }

    @Override // unnamed.SuspendAction
    public Object invoke(Observer collector, Continuation continuation) {
        this.delegate.collect(collector, continuation);
        // invoke always reports suspension after it delegates, so the caller learns of completion
        // only through the continuation handed to collect.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
