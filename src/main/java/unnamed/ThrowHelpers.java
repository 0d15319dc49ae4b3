/*
 * Static helpers that each throw a new exception of the named type with the given message.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    /**
     * Returns Void only so it fits where an expression is needed; it still always throws.
     */
    public static final Void throwIllegalStateVoid(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void throwIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }
}
