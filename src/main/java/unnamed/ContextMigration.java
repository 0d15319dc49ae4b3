package unnamed;

import android.content.Context;

/**
 * The WorkManager migrations that need the application context: a reschedule flag set between
 * two versions, or (without versions) the 9 to 10 move of preferences into the database.
 */
public final class ContextMigration extends Migration {
    public final Context context;

    public ContextMigration(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion, new androidx.work.impl.RescheduleMigration(context, startVersion, endVersion));
        this.context = context;
    }

    public ContextMigration(Context context) {
        super(9, 10, new androidx.work.impl.WorkMigration9To10(context));
        this.context = context;
    }
}
