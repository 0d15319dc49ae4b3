package unnamed;

/** The network a unit of work needs before it may run (stored by ordinal). */
public enum NetworkKind {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
