// Attaches the notification of a user-initiated job (API 34+); it is removed when the job ends.
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

public final class JobNotifications {
    private JobNotifications() {
    }

    public static void setNotification(JobService service, JobParameters params, int notificationId, Notification notification) {
        if (Build.VERSION.SDK_INT >= 34) {
            service.setNotification(params, notificationId, notification, JobService.JOB_END_NOTIFICATION_POLICY_REMOVE);
        }
    }
}
