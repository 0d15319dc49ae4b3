// ClosedSendChannelException: sending to a channel that was closed normally.
package unnamed;

public final class QueueClosedException extends IllegalStateException {
    public QueueClosedException(String message) {
        super(message);
    }
}
