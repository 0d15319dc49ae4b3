/*
 * An exception type whose message is optional; its superclass is IndexOverflowException.
 */
package unnamed;

public final class MessageException extends IndexOverflowException {
    public MessageException() {
    }

    public MessageException(String message) {
        super(message);
    }
}
