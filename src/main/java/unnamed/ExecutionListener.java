package unnamed;

/** Told when a unit of work finished executing. */
public interface ExecutionListener {
    void onExecuted(WorkGenerationId id, boolean needsReschedule);
}
