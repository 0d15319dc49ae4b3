package unnamed;

/** Makes the open helper for a database configuration (SupportSQLiteOpenHelper.Factory role). */
public interface OpenHelperFactory {
    OpenHelper create(OpenConfig configuration);
}
