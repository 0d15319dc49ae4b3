/*
 * Builds an OpenHelper from an OpenConfig. It uses the factory's own context only when the
 * configuration has none, and passes the name, callback and both flags through unchanged.
 */
package unnamed;

import android.content.Context;

/** Makes framework-backed open helpers (FrameworkSQLiteOpenHelperFactory role). */
public final class FrameworkHelperFactory implements OpenHelperFactory {
    public final Context context;

    public FrameworkHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public OpenHelper create(OpenConfig configuration) {
        return new OpenHelper(configuration.context != null ? configuration.context : context, configuration.name,
                configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
