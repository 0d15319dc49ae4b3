package unnamed;

/** The database of units of work (WorkManager's WorkDatabase): its DAOs. */
public abstract class WorkDatabase extends BaseDatabase {
    public abstract WorkSpecDao workSpecDao();

    /** The tag DAO. */
    public abstract WorkTagDao y();

    /** The tag DAO as the generic state holder over this database. */
    public abstract StateHolder z();

    public WorkSpecDao getSpecDao() {
        return workSpecDao();
    }
}
