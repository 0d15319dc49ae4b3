package unnamed;

/** Schedules units of work to run when their time and constraints allow. */
public interface WorkScheduler {
    void schedule(WorkSpec... workSpecs);

    void cancel(String workSpecId);

    boolean hasLimitedSlots();
}
