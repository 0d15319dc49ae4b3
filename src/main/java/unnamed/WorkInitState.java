package unnamed;

/** How many times WorkManager has been initialized in this process. */
public final class WorkInitState {
    public static volatile int counter;

    private WorkInitState() {
    }
}
