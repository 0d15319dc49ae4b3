package unnamed;

/** The state of a submitted operation: in progress, succeeded or failed. */
public abstract class JobState {
}
