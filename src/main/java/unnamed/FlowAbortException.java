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

    /** Which of PullRefreshDrawer's uses this is (see the constructor below); 0 for a flow abort. */
    public transient byte kind;

    /**
     * PullRefreshDrawer hands objects under this name to its transition's animate (kind 0 as the transition spec,
     * kind 1 as the target value by state), with the drawer as owner. The stand-in draws nothing, so they only hold
     * the owner and kind.
     */
    public FlowAbortException(Object owner, byte kind) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No stack is captured; the trace is always empty, which keeps throwing cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
