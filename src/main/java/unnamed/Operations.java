package unnamed;

/** Compose runtime stand-in: the change-list operations that the app's code pushes. */
public final class Operations {
    /** Removes the content of the current group (reusable content that became inactive). */
    public static final Object deactivateCurrentGroup = new Object() {
        @Override
        public String toString() {
            return "DeactivateCurrentGroup";
        }
    };

    private Operations() {
    }
}
