/*
 * A Function1 that does one of two jobs, chosen by kind, which the constructor used sets. Kind 0
 * draws a brush into the DrawScope it receives, using the stored size, offset and DrawStyle. Kind
 * 1 receives a DownloadNotifier and posts a completion notification for the notifier's current
 * task. It then marks that task completed in the notifier's state map. The two long fields mean
 * size and offset when drawing, but a byte count and a duration when notifying. The two Object
 * fields hold either the brush and style or two strings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;

import com.quavolin.fusionupdater.MainActivity;
import com.quavolin.fusionupdater.R;

import java.util.LinkedHashMap;

public final class NotificationAction implements Function1 {
    public final byte kind;
    public final Object $brush;
    public final Object $outerJson;
    public final long $size;
    public final long $offset$delegate;

    public NotificationAction(String str, String str2, long j, long j2) {
        // Notification variant. str2 starts the notification title, j is formatted by formatSize,
        // and j2 by formatDuration.
        this.kind = (byte) 1;
        this.$brush = str;
        this.$outerJson = str2;
        this.$size = j;
        this.$offset$delegate = j2;
    }

    public NotificationAction(zn brush, long j, long j2, DrawStyle drawStyle) {
        // Drawing variant. $outerJson holds the DrawStyle here.
        this.kind = (byte) 0;
        this.$brush = brush;
        this.$size = j;
        this.$offset$delegate = j2;
        this.$outerJson = drawStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        String formatDuration;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.$outerJson;
        Object obj3 = this.$brush;
        switch (b) {
            case 0:
                zn brush = (zn) obj3;
                DrawStyle drawStyle = (DrawStyle) obj2;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.begin();
                DrawUtils.drawWithBrush(drawScope, brush, this.$size, this.$offset$delegate, 0.0f, drawStyle, 0, 104);
                return unit;
            default:
                String str = (String) obj3;
                String str2 = (String) obj2;
                long j = this.$size;
                long j2 = this.$offset$delegate;
                DownloadNotifier downloadNotifier = (DownloadNotifier) obj;
                // These getClass calls throw NullPointerException for a null notifier or string.
                // They sit outside the try, so that exception reaches the caller instead of being
                // swallowed below.
                downloadNotifier.getClass();
                LinkedHashMap linkedHashMap = downloadNotifier.states;
                Context context = downloadNotifier.context;
                str.getClass();
                str2.getClass();
                try {
                    String taskId = downloadNotifier.getTaskId();
                    // The id is hashed from the task id joined with "completed", so it differs
                    // from the ids hashed for the task alone or with "paused" or "failed". The
                    // same id serves as the PendingIntent request code, which keeps each task's
                    // intent separate.
                    int hashToCode = UpdateUiKt.hashToCode(UpdateUiKt.joinWithColon(taskId, "completed"));
                    // A duration of 0 or less gives an empty string, and the duration part of the
                    // text is then left out.
                    if (j2 > 0L) {
                        formatDuration = DownloadNotifier.formatDuration(j2);
                    } else {
                        formatDuration = "";
                    }
                    // This intent opens the main activity and carries extras that ask it to go to
                    // the downloads history. The tab value 4 is passed through as it is.
                    Intent putExtra = new Intent(context, MainActivity.class).setFlags(335544320).putExtra("from_notification", true).putExtra("open_downloads", true).putExtra("open_download_history", true).putExtra("navigate_to_downloads", true).putExtra("navigate_to_tab", 4);
                    PendingIntent activity = PendingIntent.getActivity(context, hashToCode, putExtra, 201326592);
                    // The content text is the formatted size. When a duration exists, " | ", a
                    // label and the duration are added. For example, with size text S and duration
                    // D the text reads "S | label: D".
                    String formatSize = DownloadNotifier.formatSize(j);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(formatSize);
                    if (formatDuration.length() > 0) {
                        sb4.append(" | \u7528\u65f6: ".concat(formatDuration));
                    }
                    String sb5 = sb4.toString();
                    NotificationBuilder notificationCompatBuilder = new NotificationBuilder(context);
                    Notification notification = notificationCompatBuilder.notification;
                    notification.icon = R.mipmap.ic_launcher;
                    notificationCompatBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(str2.concat(" \u4e0b\u8f7d\u5b8c\u6210"));
                    notificationCompatBuilder.contentText = NotificationBuilder.limitCharSequenceLength(sb5);
                    notificationCompatBuilder.priority = -1;
                    notificationCompatBuilder.setFlag(16, true);
                    notificationCompatBuilder.contentIntent = activity;
                    // The sound and the vibration pattern are cleared on the notification before
                    // it is built.
                    notification.sound = null;
                    notification.audioStreamType = -1;
                    notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
                    notification.vibrate = null;
                    notificationCompatBuilder.setFlag(2, false);
                    NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(context);
                    // The task's plain, paused and failed notifications are cancelled before
                    // posting, so only the completion notice is left for this task.
                    notificationManagerCompat.cancel(UpdateUiKt.hashToCode(taskId));
                    notificationManagerCompat.cancel(UpdateUiKt.hashToCode(UpdateUiKt.joinWithColon(taskId, "paused")));
                    notificationManagerCompat.cancel(UpdateUiKt.hashToCode(UpdateUiKt.joinWithColon(taskId, "failed")));
                    notificationManagerCompat.notify(hashToCode, notificationCompatBuilder.build());
                    // A task with no entry gets a new NotificationState, so even a task the map
                    // has never held ends up marked completed.
                    Object obj4 = linkedHashMap.get(taskId);
                    if (obj4 == null) {
                        obj4 = new NotificationState();
                        linkedHashMap.put(taskId, obj4);
                    }
                    NotificationState notificationState = (NotificationState) obj4;
                    notificationState.completed = true;
                    linkedHashMap.put(taskId, notificationState);
                    return unit;
                } catch (Exception e) {
                    e.getMessage();
                    return unit;
                }
        }
    }
}
