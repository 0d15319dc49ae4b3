package unnamed;

/** The work database and task executor a download manager uses to follow its work. */
public final class WorkHandle {
    public final WorkDatabase_Impl database;
    public final UpdateClient updateClient;

    public WorkHandle(WorkDatabase_Impl database, UpdateClient updateClient) {
        this.database = database;
        this.updateClient = updateClient;
    }
}
