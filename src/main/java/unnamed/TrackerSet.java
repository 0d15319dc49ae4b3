/*
 * Groups three BatteryMonitor instances built on one Context, together with the TaskExecutor
 * passed in. The constructor is the only place they are created, and all of them share the same
 * context and differ only by the kind number passed.
 */
package unnamed;

import android.content.Context;

/** The constraint trackers of one WorkManager instance (battery, charging, storage, network). */
public final class TrackerSet {
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final BatteryMonitor charging;
    public final BatteryMonitor batteryNotLow;
    public final BatteryMonitor storageNotLow;

    public TrackerSet(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        // The kind numbers 0, 1 and 2 select each monitor's role. Swapping them would mismatch the
        // monitors and the field names.
        this.charging = new BatteryMonitor(context, 0);
        this.batteryNotLow = new BatteryMonitor(context, 1);
        this.storageNotLow = new BatteryMonitor(context, 2);
    }
}
