/*
 * Writes the system job id given to one generation of a work spec straight through the database's
 * SQL connection, one statement per call.
 */
package unnamed;

/** Writes the SystemIdInfo table (system job ids of work). */
public final class SystemIdInfoDao {
    public final WorkDatabase_Impl database;

    public SystemIdInfoDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    public void insert(String workSpecId, int generation, int systemId) {
        // With INSERT OR REPLACE, a row that clashes on the table's key is replaced instead of
        // raising a constraint error.
        database.getDatabase().execSQL("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)",
                new Object[] {workSpecId, generation, systemId});
    }
}
