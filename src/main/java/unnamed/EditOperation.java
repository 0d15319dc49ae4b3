// Compose runtime stand-in: a change-list operation as the copied range operation names its step (layout).
package unnamed;

public abstract class EditOperation extends Operation {
    protected EditOperation(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }

    public abstract void layout(OperationArgs args, TreeBuilder builder, SlotWriter editor, RememberTracker tracker,
            OperationContext context);
}
