package unnamed;

/** SQLite journal modes a database can be opened with. */
public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
