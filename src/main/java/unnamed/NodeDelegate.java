/*
 * Modifier node that supplies semantics by handing each PropertyReceiver to a stored function,
 * which decides what gets set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeDelegate extends TagNode implements SemanticsProvider {
    public final Function1 delegate;

    public NodeDelegate(Function1 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void applySemantics(PropertyReceiver receiver) {
        this.delegate.invoke(receiver);
    }
}
