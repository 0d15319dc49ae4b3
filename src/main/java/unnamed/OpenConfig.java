/*
 * Holds, in final fields, the settings an open-helper factory reads to build a helper. It hands
 * them out through the ConverterInput getters, and the constructor stores its arguments without
 * checking them.
 */
package unnamed;

import android.content.Context;

/** What an open-helper factory needs: context, database name (null for in-memory) and callback. */
public final class OpenConfig implements ConverterInput {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public OpenConfig(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public OpenCallback getCallback() {
        return callback;
    }

    @Override
    public boolean getNoBackup() {
        // The interface calls these getNoBackup and getAllowDataLoss; they return
        // useNoBackupDirectory and allowDataLossOnRecovery.
        return useNoBackupDirectory;
    }

    @Override
    public boolean getAllowDataLoss() {
        return allowDataLossOnRecovery;
    }
}
