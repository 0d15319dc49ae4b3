package unnamed;

/** The workname table's DAO (unique work names). */
public final class WorkNameDao {
    public final WorkDatabase_Impl database;

    public WorkNameDao(WorkDatabase_Impl database) {
        this.database = database;
    }
}
