package unnamed;

import java.util.List;

/** Reads the workname table (unique work names). */
public final class WorkNameDao {
    public final WorkDatabase_Impl database;

    public WorkNameDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    public List<String> getNamesForWorkSpecId(String id) {
        return (List<String>) new WorkSpecQuery(id, (byte) 13).invoke(database.connection());
    }
}
