package unnamed;

/** Who paused a download task: the user, a lost network, or the system stopping its work. */
public enum PauseReason {
    USER,
    NETWORK,
    SYSTEM
}
