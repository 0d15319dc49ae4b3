package unnamed;

/** A job state that is not final yet: whether the job is active, and its completion handlers. */
public interface IncompleteState {
    boolean isActive();

    HandlerList getHandlers();
}
