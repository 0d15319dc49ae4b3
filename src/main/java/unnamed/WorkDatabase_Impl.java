/*
 * Implements the work database. It serves as its own connection source, opens connections over
 * getDatabase(), builds the schema through a migrating open callback that calls createTables, and
 * registers all seven tables with the change tracker. DAOs are created lazily per kind byte
 * through DaoFactory and cached in a concurrent map, so each database instance hands out one
 * object per kind.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The work database on SQLite ("androidx.work.workdb", schema version 23, the tables WorkManager
 * uses: workspec, worktag, workname, dependency, SystemIdInfo, WorkProgress, Preference). DAOs are
 * made once each through DaoFactory.
 */
public class WorkDatabase_Impl extends WorkDatabase implements ConnectionManager.SchemaSource {
    /**
     * The schema version passed to MigratingCallback together with the table-creating lambda.
     */
    public static final int VERSION = 23;
    /**
     * Keyed by the kind byte given to DaoFactory: 2 for the spec DAO, 0 for the tag DAO.
     */
    private final ConcurrentHashMap<Byte, Object> daos = new ConcurrentHashMap<>();

    public WorkDatabase_Impl() {
    }

    @Override
    public ConnectionSource createConnectionSource() {
        return this;
    }

    @Override
    public DbConnection open(String fileName) {
        return new DbConnection(getDatabase());
    }

    @Override
    public OpenCallback openCallback(DatabaseConfig config) {
        // The lambda runs createTables with the opened database cast to SqliteHelper, and returns
        // Unit to fit the Kotlin function type.
        return new ConnectionManager.MigratingCallback(config, VERSION, db -> {
            createTables((SqliteHelper) db);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public ChangeTracker createInvalidationTracker() {
        // Lists the same seven tables that createTables makes.
        return new ChangeTracker(this, new String[] {"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"});
    }

    private Object dao(byte kind) {
        // computeIfAbsent runs the factory at most once per kind, even when threads race, so
        // repeated workSpecDao() calls return one instance.
        return daos.computeIfAbsent(kind, k -> new DaoFactory(this, k).get());
    }

    @Override
    public WorkSpecDao workSpecDao() {
        return (WorkSpecDao) dao((byte) 2);
    }

    @Override
    public WorkTagDao y() {
        return (WorkTagDao) dao((byte) 0);
    }

    @Override
    public StateHolder z() {
        // Unlike the DAOs, a new StateHolder is built on each call, wrapping this database cast to
        // StateSource.
        return new StateHolder((StateSource) (Object) this);
    }

    static void createTables(SqliteHelper db) {
        // Every statement uses IF NOT EXISTS, so running createTables on a database that already
        // has the tables leaves them unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
        // The DEFAULT clauses supply values for rows inserted without those columns.
        // next_schedule_time_override defaults to Long.MAX_VALUE, which WorkSpec.nextRunTime
        // treats as no override.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, "
                + "`input_merger_class_name` TEXT NOT NULL, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, "
                + "`interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, "
                + "`backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `last_enqueue_time` INTEGER NOT NULL DEFAULT -1, "
                + "`minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, "
                + "`out_of_quota_policy` INTEGER NOT NULL, `period_count` INTEGER NOT NULL DEFAULT 0, `generation` INTEGER NOT NULL DEFAULT 0, "
                + "`next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807, "
                + "`next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0, `stop_reason` INTEGER NOT NULL DEFAULT -256, "
                + "`trace_tag` TEXT, `backoff_on_system_interruptions` INTEGER, `required_network_type` INTEGER NOT NULL, "
                + "`required_network_request` BLOB NOT NULL DEFAULT x'', `requires_charging` INTEGER NOT NULL, "
                + "`requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, "
                + "`requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, "
                + "`trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
        // Keyed by work id and generation, so each generation of the same work has its own system
        // id row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }
}
