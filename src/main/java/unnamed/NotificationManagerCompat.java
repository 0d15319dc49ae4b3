/*
 * Posts and cancels notifications for a Context, always with a null tag. notify checks the
 * notification's extras for the side-channel flag. When the flag is set, the notification goes as
 * a task to a process-wide SideChannelManager, created lazily under sideChannelLock, and any
 * system notification with that id is cancelled. Otherwise it goes straight to the system
 * NotificationManager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationManagerCompat {
    public static String enabledPackagesSetting;

    public static SideChannelManager sideChannelManager;

    public static final Object enabledPackagesLock = new Object();

    public static HashSet enabledPackages = new HashSet<>();

    public static final Object sideChannelLock = new Object();

    public final Context context;

    public final NotificationManager notificationManager;

    public NotificationManagerCompat(Context context) {
        this.context = context;
        // The system notification service is looked up once for each instance.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void cancel(int i) {
        this.notificationManager.cancel(null, i);
    }

    public final void notify(int i, Notification notification) {
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(this.context.getPackageName(), i, notification);
            // The lock makes lazy creation and the message send one step, so concurrent callers
            // end up with a single shared manager.
            synchronized (sideChannelLock) {
                SideChannelManager manager = NotificationManagerCompat.sideChannelManager;
                if (manager == null) {
                    // The static manager keeps the application context, not the caller's context.
                    manager = new SideChannelManager(this.context.getApplicationContext());
                    NotificationManagerCompat.sideChannelManager = manager;
                }
                manager.handler.obtainMessage(0, task).sendToTarget();
            }
            this.notificationManager.cancel(null, i);
            return;
        }
        this.notificationManager.notify(null, i, notification);
    }
}
