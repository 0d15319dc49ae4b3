package unnamed;

/** The backend a new task is scheduled on (BackendType). */
public final class SchedulerType {
    public static final BackendType WORK_MANAGER = BackendType.WORK_MANAGER;

    private SchedulerType() {
    }
}
