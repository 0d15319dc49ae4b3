package unnamed;

/** Something that gives access to an open database. */
public interface DatabaseHandle {
    SqliteHelper getDatabase();
}
