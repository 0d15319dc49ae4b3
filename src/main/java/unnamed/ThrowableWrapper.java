/*
 * Buffer subclass that carries a Throwable, passing Integer.MAX_VALUE to the BaseBuffer
 * constructor.
 */
package unnamed;

public final class ThrowableWrapper extends BaseBuffer {
    public final Throwable cause;

    public ThrowableWrapper(Throwable errorCause) {
        super(Integer.MAX_VALUE);
        this.cause = errorCause;
    }
}
