package unnamed;

/** Marks one start of a unit of work (identified by its generation id), so its stop can be matched. */
public final class WorkToken {
    public final WorkGenerationId id;

    public WorkToken(WorkGenerationId id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "StartStopToken(" + id + ")";
    }
}
