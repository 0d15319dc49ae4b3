package unnamed;

/** The mode a download runs in, as the job and connection code names it (BackendType values). */
public interface LaunchMode {
    BackendType UIDT = BackendType.UIDT;
    BackendType WORK_MANAGER = BackendType.WORK_MANAGER;
}
