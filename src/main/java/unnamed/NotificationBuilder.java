// Notification builder with the fields the app sets directly (androidx NotificationCompat.Builder
// copy); build() hands everything on to the platform Notification.Builder. The raw notification
// carries the icon, sound, vibration and flags set on it.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
    /** The app's only notification channel, created by DownloadNotifier. */
    public static final String DEFAULT_CHANNEL_ID = "download_notification_channel";
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    /**
     * Holds when, icon, flags, sound and vibration. build() reads them from here, and it copies
     * the raw fields onto the notification it builds.
     */
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction2> actions = new ArrayList<>();
    public String channelId = DEFAULT_CHANNEL_ID;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public boolean localOnly;
    public boolean silent;
    public int progress;
    public int progressMax;
    public boolean progressIndeterminate;
    public CharSequence shortCriticalText;
    public Bundle extras;

    public NotificationBuilder(Context context) {
        this.context = context;
        // When defaults to the moment of construction, and build() hands it to setWhen.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** Texts are cut at 5120 characters, as the platform would. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // A null text comes back as null. A 6000-character text comes back as its first 5120
        // characters, and a 5120-character text comes back unchanged.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears one of the Notification.FLAG_* bits. */
    public void setFlag(int mask, boolean value) {
        // Example: with flags 0x2 and mask 0x10, true gives 0x12, and a later false turns it back
        // into 0x2.
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // Ongoing, only-alert-once and auto-cancel are read back from the flag bits, so setFlag
        // must be called before build() for them to count.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setCategory(category)
                .setLocalOnly(localOnly)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The progress bar is added only for a maximum above zero or an indeterminate bar. With
        // progressMax 0 and a determinate bar, no progress is shown.
        if (progressMax > 0 || progressIndeterminate) {
            builder.setProgress(progressMax, progress, progressIndeterminate);
        }
        for (NotificationAction2 action : actions) {
            // Each action gets a null icon and keeps only its title and intent, in list order.
            builder.addAction(new Notification.Action.Builder((Icon) null, action.title, action.pendingIntent).build());
        }
        // The extras are copied into a new Bundle, so adding the short critical text leaves the
        // caller's bundle unchanged.
        Bundle allExtras = extras != null ? new Bundle(extras) : new Bundle();
        if (shortCriticalText != null) {
            allExtras.putCharSequence("android.shortCriticalText", shortCriticalText);
        }
        builder.addExtras(allExtras);
        if (silent) {
            // Silent: alerts only for a group summary, which these notifications never are.
            builder.setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
        }
        Notification built = builder.build();
        // The raw flags are ORed into the built ones, so bits set with setFlag beyond the three
        // mapped above still reach the notification.
        built.flags |= notification.flags;
        // Sound, stream type, audio attributes and vibration do not go through the builder. They
        // are copied from the raw notification here.
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        built.vibrate = notification.vibrate;
        // For a silent notification, sound and vibration are cleared after the copy, so any values
        // set on the raw notification are dropped.
        if (silent) {
            built.sound = null;
            built.vibrate = null;
        }
        return built;
    }
}
