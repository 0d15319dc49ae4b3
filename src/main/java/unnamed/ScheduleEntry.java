package unnamed;

/** A scheduled entry of a version list with its release period ("daily" for test builds). */
public final class ScheduleEntry {
    public final String period;

    public ScheduleEntry(String period) {
        this.period = period;
    }
}
