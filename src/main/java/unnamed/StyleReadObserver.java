// Compose foundation stand-in: the block a text node re-runs under read observation (kind 0 on activation, 1 when
// the style changed): it reads the node's resolved style.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StyleReadObserver implements Function0 {
    public final StyledBoxNode node;
    public final byte kind;

    public StyleReadObserver(StyledBoxNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        node.getResolvedStyle();
        return kotlin.Unit.INSTANCE;
    }
}
