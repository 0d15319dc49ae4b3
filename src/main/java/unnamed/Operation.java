// Compose runtime stand-in: a change-list Operation (how many int and object arguments it takes). The stand-in
// composer applies changes directly, so these copied operations are never queued; each family below names its
// execute step its own way.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    protected Operation(int ints, int objects, int defaults) {
        this.ints = ints;
        this.objects = objects;
    }

    /** The execute step as the nested-change-list operation names it. */
    public void applyBlur(OperationArgs args, ApplierTarget target, SlotWriter slots, RememberHandler rememberHandler,
            ErrorContext errorContext) {
    }
}
