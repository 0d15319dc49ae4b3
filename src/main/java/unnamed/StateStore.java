// kotlinx StateFlowImpl's collect as a static call (the decompiled form Kotlin callers use): collects the
// flow into the collector; the continuation receives the end of the collection.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateStore {
    public StateStore() {
    }

    /** Collects flow (a kotlinx Flow) into collector; returns COROUTINE_SUSPENDED while it runs. */
    public static Object collect(Object flow, FlowCollector collector, Continuation continuation) {
        return ((Flow) flow).collect(collector, continuation);
    }
}
