package unnamed;

/** Whether the local state restored at start-up (sessions, pin manifest) is ready or failed to load. */
public enum AppStateKind {
    READY,
    FAILED
}
