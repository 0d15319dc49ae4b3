package unnamed;

/** Receives events of an open database. */
public interface EventDelegate {
    void dispatch(SqliteHelper helper);
}
