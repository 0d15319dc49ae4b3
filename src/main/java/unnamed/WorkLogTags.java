package unnamed;

/** Log tag of the work runner (WorkerWrapper). */
public final class WorkLogTags {
    public static final int TAG = 0;
    public static final String NAME = AppContext.tagWithPrefix("WorkerWrapper");

    private WorkLogTags() {
    }
}
