/*
 * Packs a unit of work's foreground notification into an ACTION_NOTIFY intent addressed to
 * WorkManager's SystemForegroundService, carrying the notification, its id and service type, and
 * the work spec id with its generation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Builds the intents that make WorkManager's foreground service show a unit of work's notification. */
public final class SystemForegroundDispatcher {
    public static final int initMarker = 0;

    private SystemForegroundDispatcher() {
    }

    public static Intent createNotifyIntent(Context context, WorkGenerationId id, androidx.work.ForegroundInfo info) {
        Intent intent = new Intent(context, androidx.work.impl.foreground.SystemForegroundService.class);
        intent.setAction("ACTION_NOTIFY");
        intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getForegroundServiceType());
        intent.putExtra("KEY_NOTIFICATION", info.getNotification());
        // The work spec id and its generation travel together, so the intent names one specific
        // generation of the work.
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        return intent;
    }
}
