package unnamed;

/** Watches the constraints of one unit of work until cancelled; reports the current state at once. */
public final class TrackingJob {
    public final ConstraintsTracker tracker;
    public final WorkSpec spec;
    public final WorkCompleteListener listener;
    public volatile boolean cancelled;

    public TrackingJob(ConstraintsTracker tracker, WorkSpec spec, WorkCompleteListener listener) {
        this.tracker = tracker;
        this.spec = spec;
        this.listener = listener;
    }

    public void cancel(Object cause) {
        cancelled = true;
    }

    /** Re-evaluates the constraints and reports the result unless cancelled. */
    public void update() {
        if (!cancelled) {
            listener.onConstraintsChanged(spec, tracker.evaluate(spec));
        }
    }
}
