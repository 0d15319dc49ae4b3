/*
 * A slot operation that reads two arguments, a value and a two-argument function, and has the
 * applier apply that block with the value. The slots, state and context go unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PassThroughOp extends SlotOperation {
    public static final PassThroughOp INSTANCE = new PassThroughOp(0, 2, 1);
    public PassThroughOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, OperationState state, OperationContext context) {
        Object value = args.getArg(0);
        applier.applyBlock((Function2) args.getArg(1), value);
    }
}
