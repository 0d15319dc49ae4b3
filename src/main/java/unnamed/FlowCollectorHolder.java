// The collector side of a flow: the context it collects in, as the emission-context check reads it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class FlowCollectorHolder {
    /** The collector's context, read element by element. */
    public static final class CollectContext {
        public final CoroutineContext context;

        public CollectContext(CoroutineContext context) {
            this.context = context;
        }

        public ContextElement get(CoroutineContext.Key key) {
            CoroutineContext.Element element = context.get(key);
            return element instanceof ContextElement ? (ContextElement) element : null;
        }
    }

    public final CollectContext context;

    public FlowCollectorHolder(CoroutineContext context) {
        this.context = new CollectContext(context);
    }
}
