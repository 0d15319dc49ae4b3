package unnamed;

/** The dependency table's DAO (which work waits for which). */
public final class DependencyDao {
    public final WorkDatabase_Impl database;

    public DependencyDao(WorkDatabase_Impl database) {
        this.database = database;
    }
}
