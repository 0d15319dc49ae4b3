/*
 * Looks up one long setting by key by running a kind-8 WorkSpecQuery on the database's connection
 * and casting its result.
 */
package unnamed;

/** Reads the Preference table (WorkManager's own settings). */
public final class PreferenceDao {
    public final WorkDatabase_Impl database;

    public PreferenceDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    public Long getLongValue(String key) {
        return (Long) new WorkSpecQuery(key, (byte) 8).invoke(database.connection());
    }
}
