package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The constraint tracker's log tag and the start of tracking one unit of work. */
public final class LogTag {
    public static final int TAG = 0;
    public static final String NAME = AppContext.tagWithPrefix("WorkConstraintsTracker");

    private LogTag() {
    }

    /** Starts watching spec's constraints on dispatcher; listener hears each change. */
    public static TrackingJob listen(ConstraintsTracker tracker, WorkSpec spec, TaskDispatcher dispatcher, WorkCompleteListener listener) {
        TrackingJob job = new TrackingJob(tracker, spec, listener);
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, job::update);
        return job;
    }
}
