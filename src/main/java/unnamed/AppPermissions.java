package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * What the settings screen remembers from its context for the about card's dialogs: the app's update manager
 * (updateManager(): the update check and the release history). Also the app's notification permission: whether
 * it is granted (POST_NOTIFICATIONS from Android 13, the notification switch before), the permission to request,
 * and the settings page to send the user to when requesting is no longer possible.
 */
public final class AppPermissions {
    public static final Factory FACTORY = new Factory();
    public static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public final Context context;

    public AppPermissions(Context context) {
        this.context = context;
    }

    /** The app's update manager (one for the application). */
    public final UpdateManager updateManager() {
        return UpdateManager.lock.getCache(context);
    }

    public final boolean notificationsGranted() {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.checkSelfPermission(NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager == null || manager.areNotificationsEnabled();
    }

    /** Whether the runtime permission can be requested (Android 13 and later). */
    public final boolean canRequest() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** The app's notification settings page. */
    public final Intent settingsIntent() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static final class Factory {
        public final AppPermissions from(Context context) {
            return new AppPermissions(context);
        }
    }
}
