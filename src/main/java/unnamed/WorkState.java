package unnamed;

/** The lifecycle state of a unit of work, stored in the work database by ordinal. */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    /** SUCCEEDED, FAILED and CANCELLED are final. */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
