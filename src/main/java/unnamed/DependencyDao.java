package unnamed;

import java.util.List;

/** Reads the dependency table: which work waits for which. */
public final class DependencyDao {
    public final WorkDatabase_Impl database;

    public DependencyDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    public List<String> getDependentWorkIds(String id) {
        return (List<String>) new WorkSpecQuery(id, (byte) 0).invoke(database.connection());
    }

    public boolean hasDependents(String id) {
        return (Boolean) new WorkSpecQuery(id, (byte) 1).invoke(database.connection());
    }

    public boolean hasCompletedAllPrerequisites(String id) {
        return (Boolean) new WorkSpecQuery(id, (byte) 2).invoke(database.connection());
    }
}
