/*
 * Builds and posts Android notifications for a single download task: a running or paused progress
 * notification, a start notification and a failure notification. The constructor registers one
 * silent channel, and the static updateProgress keeps per-task TaskProgress state in a map to
 * throttle posts and choose among notification ids derived from the task id. Ids for the running,
 * paused, completed and failed states are hashes of the task id with a state suffix, so each post
 * first cancels the sibling states it replaces. The progress layout is built by the platform
 * ProgressStyle path on API 36 and later, and by the compat builder otherwise.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

import com.quavolin.fusionupdater.MainActivity;
import com.quavolin.fusionupdater.R;
import com.quavolin.fusionupdater.feature.download.DownloadActionReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class DownloadNotifier {
   /**
    * Used for the system services, every PendingIntent and the resource icons.
    */
   public final Context context;

   /**
    * Maps a task id to its TaskProgress, which holds the last posted percent, bytes, time, running
    * flag and status and is read and written only inside the synchronized block of updateProgress.
    */
   public final LinkedHashMap states;

   public final String taskId;
   /**
    * Lazily built flag; when true, the "downloading" prefix is dropped from the content text and
    * from the short critical text.
    */
   public final LazyHolder showPercentOnly;

   public DownloadNotifier(Context context, String taskId) {
      this.context = context;
      this.taskId = taskId;
      this.states = new LinkedHashMap();
      ToggleInitializer toggleInitializer = new ToggleInitializer((byte) 1);
      this.showPercentOnly = new LazyHolder(toggleInitializer);
      // The channel must exist before any post, which is why it is created here; creating it again
      // with the same id leaves the single channel in place.
      Object systemService = this.context.getSystemService("notification");
      NotificationManager notificationManager = (NotificationManager)systemService;
      String channelId = "download_notification_channel";
      NotificationChannel notificationChannel = new NotificationChannel(channelId, "下载通知", 3);
      notificationChannel.setDescription("显示下载任务的进度和状态");
      notificationChannel.setShowBadge(true);
      // No sound and no vibration, so frequent progress reposts on this channel stay quiet.
      notificationChannel.setSound(null, null);
      notificationChannel.enableVibration(false);
      notificationManager.createNotificationChannel(notificationChannel);
   }

   /**
    * Picks the unit from the base-1024 logarithm and prints one decimal, e.g. 1536 gives log ratio
    * 1.06, group 1, 1536/1024 = 1.5, so "1.5 KB"; zero and negative input return before the
    * logarithm, which is undefined there.
    */
   public static String formatSize(long bytes) {
      if (bytes <= 0L) {
         return "0 B";
      } else {
         String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
         int digitGroups = (int)(Math.log10((double)bytes) / Math.log10(1024.0D));
         double value = (double)bytes / Math.pow(1024.0D, (double)digitGroups);
         Object[] args = new Object[]{value, units[digitGroups]};
         // String.format uses the default locale, so the decimal separator may be a comma.
         String formatted = String.format("%.1f %s", Arrays.copyOf(args, 2));
         return formatted;
      }
   }

   /**
    * Compact h/m/s text, e.g. 3725 gives 62 minutes, then 1 hour and 2 minutes, with 5 seconds
    * left, so "1h2m5s"; seconds below 60, including negative ones, print as-is with "s".
    */
   public static String formatDuration(long seconds) {
      if (seconds < 60L) {
         return seconds + "s";
      } else {
         long minutes = seconds / 60L;
         if (minutes < 60L) {
            return minutes + "m" + seconds % 60L + "s";
         } else {
            long hours = minutes / 60L;
            minutes %= 60L;
            return hours + "h" + minutes + "m" + seconds % 60L + "s";
         }
      }
   }

   /**
    * Throttles, records and posts one progress update for the notifier's task; bit 1024 of mask
    * blanks status, and every exception is swallowed so notification failures never reach the
    * download code.
    */
   public static void updateProgress(
         DownloadNotifier notifier, String fileName, String title, int percent, long downloadedBytes, long totalBytes, long bytesPerSecond, boolean downloading, long timeSeconds, String status, int mask) {
      if ((mask & 1024) != 0) {
         status = "";
      }

      // Locks on the notifier so concurrent callers cannot interleave the read-compare-write of
      // the shared TaskProgress entry.
      synchronized (notifier) {
         try {
            String taskId = notifier.getTaskId();
            // A running task posts under the hash of its plain id and a paused one under the id
            // with a "paused" suffix, so both states show up as separate notifications.
            int notificationId = ConfigUpdater.hashToCode(downloading ? taskId : ConfigUpdater.joinWithColon(taskId, "paused"));
            LinkedHashMap states = notifier.states;
            TaskProgress taskProgressState = (TaskProgress) states.get(taskId);
            if (taskProgressState == null) {
               taskProgressState = new TaskProgress();
               states.put(taskId, taskProgressState);
            }

            // Only a positive time is stored; zero or negative leaves the previously stored value.
            int timeSign = Long.compare(timeSeconds, 0L);
            if (timeSign > 0) {
               taskProgressState.remainingTime = timeSeconds;
            }

            long now = System.currentTimeMillis();
            boolean stateChanged = taskProgressState.downloading != downloading || !taskProgressState.status.equals(status);
            long lastUpdate = taskProgressState.lastUpdate;
            // First update or a switch between running and paused: clear the other state notifications
            boolean cancelOthers = lastUpdate == 0L || taskProgressState.downloading != downloading;

            // Throttle updates while nothing but the progress changes
            if (!stateChanged && percent < 100) {
               // Paused updates pass at most every 1500 ms; running updates need 500 ms since the
               // last post and either a 1-point percent change or 512 KiB (524288 bytes) of new
               // data. For example, 300 KB more after 600 ms at the same percent is dropped. A
               // change of running state or status, or percent 100, always passes, so the final
               // state is never lost.
               if (!downloading) {
                  if (now - lastUpdate < 1500L) {
                     return;
                  }
               } else {
                  int percentDelta = Math.abs(percent - taskProgressState.lastPercent);
                  long bytesDelta = Math.abs(downloadedBytes - taskProgressState.lastDownloaded);
                  if (now - lastUpdate < 500L) {
                     return;
                  }

                  if (percentDelta < 1 && bytesDelta < 524288L) {
                     return;
                  }
               }
            }

            // Recorded only after the throttle passes, so the next call's deltas are measured
            // against the last posted values and not the last call.
            taskProgressState.lastUpdate = now;
            taskProgressState.lastPercent = percent;
            taskProgressState.lastDownloaded = downloadedBytes;
            taskProgressState.downloading = downloading;
            taskProgressState.status = status;
            String totalText = formatSize(totalBytes);
            String speedText;
            if (downloading && bytesPerSecond > 0L) {
               speedText = formatSize(bytesPerSecond).concat("/s");
            } else {
               speedText = "";
            }

            String timeText;
            if ("".length() > 0) {
               timeText = "";
            } else if (timeSign > 0) {
               timeText = formatDuration(timeSeconds);
            } else {
               timeText = "";
            }

            String etaText;
            if (downloading) {
               if (StringUtils.isBlank("")) {
                  if (bytesPerSecond > 0L && totalBytes > downloadedBytes) {
                     // Integer seconds left at the current speed, e.g. 10 MB total, 4 MB done at 2
                     // MB/s gives 3 and "3s"; a result below 1 is shown as "1s".
                     long eta = (totalBytes - downloadedBytes) / bytesPerSecond;
                     etaText = formatDuration(eta < 1L ? 1L : eta);
                  } else {
                     etaText = "";
                  }
               } else {
                  etaText = "";
               }
            } else {
               etaText = "";
            }

            String contentText;
            // Running text joins status or "下载中" with percent, total size, speed and "time/eta",
            // e.g. "42% | 1.5 GB | 2.0 MB/s | 1m5s/3m0s"; paused text is percent, total size,
            // "已暂停" and the time.
            if (downloading) {
               StringBuilder timeBuilder = new StringBuilder();
               if (timeText.length() > 0) {
                  timeBuilder.append(timeText);
               }

               if (etaText.length() > 0) {
                  if (timeBuilder.length() > 0) {
                     timeBuilder.append("/");
                  }

                  timeBuilder.append(etaText);
               }

               String timeSummary = timeBuilder.toString();
               StringBuilder textBuilder = new StringBuilder();
               if (status.length() > 0) {
                  textBuilder.append(status);
                  textBuilder.append(" | ");
               } else if (!(Boolean) notifier.showPercentOnly.getValue()) {
                  textBuilder.append("下载中 | ");
               }

               textBuilder.append(percent + "% | " + totalText);
               if (speedText.length() > 0) {
                  textBuilder.append(" | ".concat(speedText));
               }

               if (timeSummary.length() > 0) {
                  textBuilder.append(" | ".concat(timeSummary));
               }

               contentText = textBuilder.toString();
            } else {
               StringBuilder textBuilder = new StringBuilder();
               textBuilder.append(percent + "% | " + totalText + " | 已暂停");
               if (timeText.length() > 0) {
                  textBuilder.append(" | ".concat(timeText));
               }

               contentText = textBuilder.toString();
            }

            Intent intent = new Intent(notifier.context, MainActivity.class);
            intent.setFlags(335544320);
            intent.putExtra("from_notification", true);
            intent.putExtra("open_downloads", true);
            intent.putExtra("navigate_to_downloads", true);
            intent.putExtra("navigate_to_tab", 4);
            // The notification id doubles as the request code, so each task and state gets its own
            // PendingIntent rather than overwriting another's extras.
            PendingIntent contentIntent = PendingIntent.getActivity(notifier.context, notificationId, intent, 201326592);
            ActionIntents actionIntents = notifier.createActionIntents(taskId, notificationId);
            Notification notification;
            if (Build.VERSION.SDK_INT >= 36) {
               notification = notifier.buildProgressStyleNotification(title, contentText, percent, downloading, contentIntent, actionIntents);
            } else {
               notification = notifier.buildProgressNotification(title, contentText, percent, downloading, contentIntent, actionIntents);
            }

            NotificationManagerCompat notificationManager = new NotificationManagerCompat(notifier.context);
            // On the first post or on resuming, the paused, completed and failed notifications for
            // this task are removed; when switching to paused, the running one is removed. For
            // example, a resume after a pause finds the running flag changed, cancels the paused
            // id and then posts under the running id.
            if (cancelOthers && downloading) {
               notificationManager.cancel(ConfigUpdater.hashToCode(ConfigUpdater.joinWithColon(taskId, "paused")));
               notificationManager.cancel(ConfigUpdater.hashToCode(ConfigUpdater.joinWithColon(taskId, "completed")));
               notificationManager.cancel(ConfigUpdater.hashToCode(ConfigUpdater.joinWithColon(taskId, "failed")));
            } else if (cancelOthers) {
               notificationManager.cancel(ConfigUpdater.hashToCode(taskId));
            }

            notificationManager.notify(notificationId, notification);
         } catch (Exception e) {
            e.getMessage();
         }
      }
   }

   /**
    * Compat-builder progress notification with a 0–100 bar, a non-silent default priority below
    * API 34, and two actions chosen by the running flag.
    */
   public final Notification buildProgressNotification(String title, String text, int percent, boolean downloading, PendingIntent contentIntent, ActionIntents actionIntents) {
      NotificationAction2 cancelAction = actionIntents.cancelAction;
      NotificationBuilder builder = new NotificationBuilder(this.context);
      builder.notification.icon = R.mipmap.ic_launcher;
      builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
      builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
      builder.progressMax = 100;
      builder.progress = percent;
      builder.setFlag(2, true);
      builder.setFlag(8, true);
      builder.contentIntent = contentIntent;
      builder.priority = 0;
      builder.category = "progress";
      builder.localOnly = true;
      int sdkInt = Build.VERSION.SDK_INT;
      // From API 34 the post is silent and asks through extras to be promoted as an ongoing
      // notification.
      if (sdkInt >= 34) {
         builder.silent = true;
         Bundle extras = builder.extras;
         if (extras == null) {
            extras = new Bundle();
            builder.extras = extras;
         }

         extras.putBoolean("android.requestPromotedOngoing", true);
      }

      if (sdkInt >= 36) {
         try {
            String shortText;
            if (downloading) {
               if ((Boolean) this.showPercentOnly.getValue()) {
                  shortText = percent + "%";
               } else {
                  shortText = "下载中 " + percent + "%";
               }
            } else {
               shortText = "已暂停 " + percent + "%";
            }

            // The short text is used only when it has at most 7 characters: "下载中 42%" is exactly 7
            // and fits, while "下载中 100%" is 8 and is left out.
            if (shortText.length() <= 7) {
               builder.shortCriticalText = shortText;
               if (sdkInt < 36) {
                  Bundle extras = builder.extras;
                  if (extras == null) {
                     extras = new Bundle();
                     builder.extras = extras;
                  }

                  extras.putString("android.shortCriticalText", shortText);
               }
            }
         } catch (Exception e) {
            e.getMessage();
         }
      }

      ArrayList actions = builder.actions;
      // Running shows pause and cancel; paused shows resume and cancel.
      if (downloading) {
         actions.add(actionIntents.pauseAction);
         actions.add(cancelAction);
      } else {
         actions.add(actionIntents.resumeAction);
         actions.add(cancelAction);
      }

      Notification notification = builder.build();
      return notification;
   }

   /**
    * Platform ProgressStyle notification with one 100-unit segment, so the percent maps straight
    * onto the bar; actions follow the same running and paused rule as the compat path.
    */
   public final Notification buildProgressStyleNotification(String title, String text, int percent, boolean downloading, PendingIntent contentIntent, ActionIntents actionIntents) {
      NotificationAction2 cancelAction = actionIntents.cancelAction;
      ProgressStyle.Segment segment = new ProgressStyle.Segment(100)
            .setColor(Color.parseColor("#0054D6"));
      ProgressStyle progressStyle = new ProgressStyle().setProgress(percent)
            .setProgressSegments(Lists.listOf(segment)).setStyledByProgress(true).setProgressIndeterminate(false)
            .setProgressStartIcon((Icon)null).setProgressEndIcon((Icon)null).setProgressTrackerIcon((Icon)null);
      Notification.Builder builder = new Notification.Builder(this.context, "download_notification_channel")
            .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(text).setOngoing(true)
            .setOnlyAlertOnce(true).setContentIntent(contentIntent).setStyle(progressStyle.toStyle()).setCategory("progress")
            .setVisibility(1).setShowWhen(true);
      if (Build.VERSION.SDK_INT >= 34) {
         try {
            // Both setters are looked up by name and share one try, so if the first is missing the
            // second is skipped and the notification is built without either.
            builder.getClass().getMethod("setForegroundServiceBehavior", int.class).invoke(builder, 4);
            builder.getClass().getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, Boolean.TRUE);
         } catch (Exception e) {
            e.getMessage();
         }
      }

      String shortText;
      if (downloading) {
         if ((Boolean) this.showPercentOnly.getValue()) {
            shortText = percent + "%";
         } else {
            shortText = Hashing.wrap(percent, "下载中 ", "%");
         }
      } else {
         shortText = Hashing.wrap(percent, "已暂停 ", "%");
      }

      // Same 7-character limit as the compat path.
      if (shortText.length() <= 7) {
         ProgressStyle.setShortCriticalText(builder, shortText);
      }

      Notification.Action action;
      if (downloading) {
         action = (new Notification.Action.Builder(Icon.createWithResource(this.context, 0), "暂停", actionIntents.pauseAction.pendingIntent)).build();
         builder.addAction(action);
         action = (new Notification.Action.Builder(Icon.createWithResource(this.context, 0), "取消", cancelAction.pendingIntent)).build();
         builder.addAction(action);
      } else {
         action = (new Notification.Action.Builder(Icon.createWithResource(this.context, 0), "续传", actionIntents.resumeAction.pendingIntent)).build();
         builder.addAction(action);
         action = (new Notification.Action.Builder(Icon.createWithResource(this.context, 0), "取消", cancelAction.pendingIntent)).build();
         builder.addAction(action);
      }

      Notification notification = builder.build();
      return notification;
   }

   /**
    * Builds pause, resume and cancel broadcasts to DownloadActionReceiver carrying the task key;
    * request codes are base+1, +2 and +3 (base 1000 gives 1001, 1002, 1003) so they do not replace
    * each other or the content intent, which uses the base itself.
    */
   public final ActionIntents createActionIntents(String taskKey, int baseRequestCode) {
      Context context = this.context;
      Intent pauseIntent = new Intent(context, DownloadActionReceiver.class);
      pauseIntent.setAction("com.quavolin.fusionupdater.ACTION_PAUSE");
      pauseIntent.putExtra("download_task_key", taskKey);
      PendingIntent pauseBroadcast = PendingIntent.getBroadcast(context, baseRequestCode + 1, pauseIntent, 201326592);
      Intent intent = new Intent(context, DownloadActionReceiver.class);
      intent.setAction("com.quavolin.fusionupdater.ACTION_RESUME");
      intent.putExtra("download_task_key", taskKey);
      PendingIntent resumeBroadcast = PendingIntent.getBroadcast(context, baseRequestCode + 2, intent, 201326592);
      intent = new Intent(context, DownloadActionReceiver.class);
      intent.setAction("com.quavolin.fusionupdater.ACTION_CANCEL");
      intent.putExtra("download_task_key", taskKey);
      // Only the cancel broadcast asks the receiver to delete the file and clear the cache.
      intent.putExtra("delete_file", true);
      intent.putExtra("clear_cache", true);
      PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, baseRequestCode + 3, intent, 201326592);
      NotificationAction2 pauseAction = new NotificationAction2("暂停", pauseBroadcast);
      NotificationAction2 resumeAction = new NotificationAction2("续传", resumeBroadcast);
      NotificationAction2 cancelAction = new NotificationAction2("取消", cancelBroadcast);
      return new ActionIntents(pauseAction, resumeAction, cancelAction);
   }

   /**
    * Fixed-text, silent notification whose content intent opens the downloads tab, with
    * requestKey's hash as the request code.
    */
   public final Notification buildStartNotification(String fileName, String requestKey) {
      Context context = this.context;
      Intent intent = new Intent(context, MainActivity.class);
      intent.setFlags(335544320);
      intent.putExtra("from_notification", true);
      intent.putExtra("open_downloads", true);
      intent.putExtra("navigate_to_downloads", true);
      intent.putExtra("navigate_to_tab", 4);
      PendingIntent contentIntent = PendingIntent.getActivity(context, requestKey.hashCode(), intent, 201326592);
      NotificationBuilder builder = new NotificationBuilder(context);
      builder.notification.icon = R.mipmap.ic_launcher;
      builder.contentTitle = NotificationBuilder.limitCharSequenceLength("FusionUpdater 正在下载文件");
      builder.contentText = NotificationBuilder.limitCharSequenceLength("后台下载服务运行中");
      builder.priority = 0;
      builder.setFlag(2, true);
      builder.contentIntent = contentIntent;
      builder.silent = true;
      Notification notification = builder.build();
      return notification;
   }

   /**
    * Returns the task id, or null with a logged warning when it is null or blank.
    */
   public final String getTaskId() {
      String id = this.taskId;
      if (id == null || StringUtils.isBlank(id)) {
         id = null;
      }

      if (id != null) {
         return id;
      } else {
         Logger2.warn("下载通知缺少任务 ID");
         return null;
      }
   }

   /**
    * Posts a tappable failure notification under the task's "failed" id after cancelling its
    * running, paused and completed notifications; sound and vibration are cleared, priority is
    * raised to 1, flag 2 is cleared and flag 16 is set; any exception is swallowed.
    */
   public final void showFailedNotification(String fileName, String errorMessage) {
      Context context = this.context;
      try {
         String taskId = getTaskId();
         int notificationId = ConfigUpdater.hashToCode(ConfigUpdater.joinWithColon(taskId, "failed"));
         Intent intent = new Intent(context, MainActivity.class);
         intent.setFlags(335544320);
         intent.putExtra("from_notification", true);
         intent.putExtra("open_downloads", true);
         intent.putExtra("navigate_to_downloads", true);
         intent.putExtra("navigate_to_tab", 4);
         PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, 201326592);
         NotificationBuilder builder = new NotificationBuilder(context);
         Notification notification = builder.notification;
         notification.icon = R.mipmap.ic_launcher;
         builder.contentTitle = NotificationBuilder.limitCharSequenceLength(fileName.concat(" 下载失败"));
         builder.contentText = NotificationBuilder.limitCharSequenceLength("点击查看详情");
         builder.priority = 1;
         builder.setFlag(2, false);
         builder.setFlag(16, true);
         builder.contentIntent = contentIntent;
         notification.sound = null;
         notification.audioStreamType = -1;
         notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
         notification.vibrate = null;
         NotificationManagerCompat notificationManager = new NotificationManagerCompat(context);
         notificationManager.cancel(ConfigUpdater.hashToCode(taskId));
         notificationManager.cancel(ConfigUpdater.hashToCode(ConfigUpdater.joinWithColon(taskId, "paused")));
         notificationManager.cancel(ConfigUpdater.hashToCode(ConfigUpdater.joinWithColon(taskId, "completed")));
         notificationManager.notify(notificationId, builder.build());
      } catch (Exception e) {
         e.getMessage();
      }
   }

   /**
    * Posts the task's progress notification from its counters: title and file name, bytes so far
    * and in all, the speed, the time spent (seconds), whether it is running, and a status text.
    */
   public final void updateProgress(String title, String fileName, long downloadedBytes, long totalBytes, long speed,
         long timeSeconds, boolean downloading, String status) {
      // Percent clamped to 0–100 from integer division, e.g. 750 of 1000 bytes gives 75; a zero or
      // negative total gives 0.
      int percent = totalBytes > 0L ? (int) Math.max(0L, Math.min(100L, 100L * downloadedBytes / totalBytes)) : 0;
      // A null status becomes "", and mask 0 keeps the status as given.
      updateProgress(this, fileName, title, percent, downloadedBytes, totalBytes, speed, downloading, timeSeconds,
            status != null ? status : "", 0);
   }
}
