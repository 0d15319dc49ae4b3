// Compose runtime stand-in: a change-list operation as the copied slot operations name their step (execute).
package unnamed;

public abstract class SlotOperation extends Operation {
    protected SlotOperation(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, OperationState state,
            OperationContext context);
}
