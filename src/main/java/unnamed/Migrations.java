/*
 * Defines fixed WorkManager schema steps, each pairing a version pair with the androidx migration
 * object for it. The pairs leave gaps at 2→3, 5→6, 9→11 and 13→15. A MigrationContainer filled
 * only with these returns null from findMigrationPath across any gap, because no migration starts
 * at the version it reaches.
 */
package unnamed;

/** The WorkManager database migrations that need no context, in version order. */
public final class Migrations {
    /**
     * The Migration constructor narrows both versions to byte, which holds every version used here
     * unchanged.
     */
    public static final Migration MIGRATION_1 = new Migration(1, 2, androidx.work.impl.Migration_1_2.INSTANCE);
    public static final Migration MIGRATION_2 = new Migration(3, 4, androidx.work.impl.Migration_3_4.INSTANCE);
    public static final Migration MIGRATION_3 = new Migration(4, 5, androidx.work.impl.Migration_4_5.INSTANCE);
    public static final Migration MIGRATION_4 = new Migration(6, 7, androidx.work.impl.Migration_6_7.INSTANCE);
    public static final Migration MIGRATION_5 = new Migration(7, 8, androidx.work.impl.Migration_7_8.INSTANCE);
    public static final Migration MIGRATION_6 = new Migration(8, 9, androidx.work.impl.Migration_8_9.INSTANCE);
    public static final Migration MIGRATION_7 = new Migration(11, 12, androidx.work.impl.Migration_11_12.INSTANCE);
    public static final Migration MIGRATION_8 = new Migration(12, 13, androidx.work.impl.Migration_12_13.INSTANCE);
    public static final Migration MIGRATION_9 = new Migration(15, 16, androidx.work.impl.Migration_15_16.INSTANCE);
    public static final Migration MIGRATION_10 = new Migration(16, 17, androidx.work.impl.Migration_16_17.INSTANCE);

    private Migrations() {
    }
}
