/*
 * Opens a database handle for the stored name on each get; mode 0 also makes that connection
 * query-only, and other modes return it as opened.
 */
package unnamed;

public final class ReadOnlyQueryFactory implements QueryFactory {

    public final byte mode;

    public final SqliteDriver database;

    public final String sql;

    public ReadOnlyQueryFactory(SqliteDriver helper, String dbName, byte kind) {
        mode = kind;
        database = helper;
        sql = dbName;
    }

    @Override
    public final Object get() {
        byte m = mode;
        String db = sql;
        SqliteDriver factory = database;
        if (m != 0) {
            return factory.openHandle(db);
        }
        DatabaseHandle handle = factory.openHandle(db);
        CommonUtils.execute(handle, "PRAGMA query_only = 1");
        return handle;
    }
}
