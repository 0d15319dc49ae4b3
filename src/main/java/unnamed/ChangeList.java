package unnamed;

/**
 * Compose runtime stand-in for a change list: operations pushed on it are applied to the composition at once.
 */
public final class ChangeList {
    private final Composer composer;
    public final OperationStack operations = new OperationStack();
    boolean pendingParent;

    ChangeList(Composer composer) {
        this.composer = composer;
    }

    /** The operations of a change list. */
    public final class OperationStack {
        private int count;

        public void push(Object operation) {
            count++;
            if (operation == Operations.deactivateCurrentGroup) {
                composer.deactivateCurrentGroup();
            } else {
                throw new UnsupportedOperationException("operation " + operation);
            }
        }

        public int size() {
            return count;
        }
    }

    /** Runs the queued operations against applier (the stand-in composer applies changes itself: nothing is queued). */
    public void execute(Object applier, Object slots, Object rememberManager, Object errorContext) {
    }
}
