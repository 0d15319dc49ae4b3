package unnamed;

/** The state of a loader: not started, loading, loaded, or failed. */
public enum LoadStatus {
    Idle,
    Loading,
    Success,
    Error
}
