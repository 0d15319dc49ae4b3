// Keeps the main activity's splash screen up until the activity has created its view model and
// content, but never longer than MAX_HOLD_MS after the splash was shown (uptime based).
package unnamed;

import android.os.SystemClock;

import com.quavolin.fusionupdater.MainActivity;

public final class KeepOnScreenCondition implements ScreenHoldCondition {
    public static final long MAX_HOLD_MS = 2000L;

    public final MainActivity activity;
    public final long splashStart;

    public KeepOnScreenCondition(MainActivity activity, long splashStart) {
        this.activity = activity;
        this.splashStart = splashStart;
    }

    @Override
    public boolean shouldHold() {
        long elapsed = SystemClock.uptimeMillis() - splashStart;
        return activity.appViewModel == null && elapsed < MAX_HOLD_MS;
    }
}
