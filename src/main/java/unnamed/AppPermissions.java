package unnamed;

import android.content.Context;

/**
 * What the settings screen remembers from its context for the about card's dialogs: the app's update manager
 * (updateManager(): the update check and the release history).
 */
public final class AppPermissions {
    public static final Factory FACTORY = new Factory();

    public final Context context;

    public AppPermissions(Context context) {
        this.context = context;
    }

    /** The app's update manager (one for the application). */
    public final UpdateManager updateManager() {
        return UpdateManager.lock.getCache(context);
    }

    public static final class Factory {
        public final AppPermissions from(Context context) {
            return new AppPermissions(context);
        }
    }
}
