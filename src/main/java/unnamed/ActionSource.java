package unnamed;

/** Who paused or stopped a download: the user, or the system (network lost, job stopped ...). */
public enum ActionSource {
    USER,
    SYSTEM
}
