package unnamed;

public abstract class Preconditions {
    /**
     * Always throws. Callers test the condition themselves and pass only the message.
     */
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalArgumentException(message) under its other name. */
    public static final void throwIllegalArgument(String message) {
        requireArgument(message);
    }

    /** throwIllegalStateException(message) under its other name. */
    public static final void fail(String message) {
        checkState(message);
    }

    /** require(...) failing with the message (IllegalArgumentException). */
    public static final void check(String message) {
        requireArgument(message);
    }
}
