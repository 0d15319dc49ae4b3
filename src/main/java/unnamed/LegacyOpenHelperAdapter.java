package unnamed;

/** Lets a database without a connection source open through its configuration's open helper. */
public final class LegacyOpenHelperAdapter implements ConnectionSource {
    public final BaseDatabase database;
    public OpenHelper openHelper;

    public LegacyOpenHelperAdapter(BaseDatabase database) {
        this.database = database;
    }

    @Override
    public DbConnection open(String fileName) {
        return new DbConnection(openHelper.getDatabase());
    }
}
