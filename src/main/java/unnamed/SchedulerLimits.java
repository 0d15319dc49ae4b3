package unnamed;

/** Limits for the schedulers: at most MAX units of work scheduled with the system at once. */
public final class SchedulerLimits {
    public static final int MAX = 20;

    private SchedulerLimits() {
    }
}
