package unnamed;

/** The execution state a new task starts in (ExecutionState). */
public final class QueueState {
    public static final ExecutionState PAUSED = ExecutionState.PAUSED;

    private QueueState() {
    }
}
