// Compose UI stand-in: the block a ruler observation runs: it calls the placeable's ruler block (kind 13) on the
// placeable held in scope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ObservationBlock implements Function0 {
    public final g81 block;
    public final Ref.ObjectRef scope;
    public final si1 ruler;
    public final byte kind;

    public ObservationBlock(g81 block, Ref.ObjectRef scope, si1 ruler, byte kind) {
        this.block = block;
        this.scope = scope;
        this.ruler = ruler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return block.i(scope.element, ruler);
    }
}
