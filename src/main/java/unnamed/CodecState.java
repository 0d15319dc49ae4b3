package unnamed;

/** Whether an exchange codec on a connection has finished both directions. */
public final class CodecState {
    public final Connection connection;
    public volatile boolean finished;

    public CodecState(Connection connection) {
        this.connection = connection;
    }

    public boolean isFinished() {
        return finished;
    }
}
