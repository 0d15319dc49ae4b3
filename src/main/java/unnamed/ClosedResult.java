// ChannelResult.Closed: a trySend to a closed channel, with the close cause (null when closed normally).
package unnamed;

public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
