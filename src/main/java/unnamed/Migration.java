package unnamed;

/**
 * A schema migration from startVersion to endVersion. The WorkManager migrations hand the work on
 * to androidx's own migration objects through the database's androidx view.
 */
public class Migration {
    public final byte startVersion;
    public final byte endVersion;
    public final androidx.room.migration.Migration delegate;

    public Migration(int startVersion, int endVersion, androidx.room.migration.Migration delegate) {
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
        this.delegate = delegate;
    }

    public void migrate(SqliteHelper db) {
        if (delegate != null) {
            delegate.migrate(db.support());
        }
    }

    @Override
    public String toString() {
        return "Migration(" + startVersion + "->" + endVersion + ")";
    }
}
