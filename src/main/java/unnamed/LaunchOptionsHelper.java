// Lets a PendingIntent made with these options start its activity from the background (API 34+
// creator start mode; the mode number is the platform's).
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

public final class LaunchOptionsHelper {
    private LaunchOptionsHelper() {
    }

    public static void applyStartMode(ActivityOptions options, int mode) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentCreatorBackgroundActivityStartMode(mode);
        }
    }
}
