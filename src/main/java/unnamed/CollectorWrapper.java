/*
 * Runs the upstream action with an adapter that links the downstream collector to a shared holder.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CollectorWrapper implements SuspendAction {
    public final SuspendAction upstream;

    public CollectorWrapper(SuspendAction flow) {
        this.upstream = flow;
    }

    @Override
    public final Object invoke(SuspendAction2 collector, Continuation continuation) {
        // A new holder is made for each invocation, starting at the NullValue marker, so separate
        // collections never share it.
        Ref.ObjectRef holderVar = new Ref.ObjectRef();
        holderVar.element = NullValue.INSTANCE;
        UpstreamCollector adapter = new UpstreamCollector(this, holderVar, collector);
        Object invoke = this.upstream.invoke(adapter, continuation);
        // A suspension is passed through unchanged. Any other result is replaced with Unit.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
