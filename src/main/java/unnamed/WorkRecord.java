package unnamed;

/** A unit of work being processed: its id, its spec and the DAO to update its state. */
public final class WorkRecord {
    public final String workId;
    public final WorkSpec workSpec;
    public final WorkSpecDao dao;

    public WorkRecord(String workId, WorkSpec workSpec, WorkSpecDao dao) {
        this.workId = workId;
        this.workSpec = workSpec;
        this.dao = dao;
    }
}
