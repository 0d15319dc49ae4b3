package unnamed;

/** Why a download's background work was stopped. */
public enum StopReason {
    NONE,
    USER,
    INTERRUPTED,
    CONSTRAINTS,
    TIMEOUT,
    SYSTEM
}
