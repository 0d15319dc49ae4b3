package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation used to stop a flow early. owner is transient, so it is not serialized.
 */
public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(SuspendAction2 owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No stack is captured; the trace is always empty, which keeps throwing cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
