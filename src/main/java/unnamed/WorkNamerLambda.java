// The saved chip order of a catalog tab ("catalog_tab_order_<tab>" of the settings store) as the flow the chip row
// reads: the stored string list, passed through.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WorkNamerLambda implements Flow {
    public final byte kind;
    public final Flow source;
    public final Object tab;

    public WorkNamerLambda(Flow source, Object tab, byte kind) {
        this.kind = kind;
        this.source = source;
        this.tab = tab;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
