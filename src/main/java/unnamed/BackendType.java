package unnamed;

/** How a download task's transfer is run: WorkManager work, or a user-initiated job (Android 14+). */
public enum BackendType implements LaunchMode {
    WORK_MANAGER,
    UIDT
}
