// A snapshotFlow in compiled call form: collect(collector, continuation) collects the kotlinx flow. The
// continuation is typed Object so that Kotlin callers see a plain call.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObservedFlow {
    public final Flow flow;

    public ObservedFlow(Flow flow) {
        this.flow = flow;
    }

    public Object collect(FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
