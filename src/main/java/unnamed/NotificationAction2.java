// One notification action button: its title and the PendingIntent it sends.
package unnamed;

import android.app.PendingIntent;

public final class NotificationAction2 {
    public final CharSequence title;
    public final PendingIntent pendingIntent;

    public NotificationAction2(CharSequence title, PendingIntent pendingIntent) {
        this.title = title;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public String toString() {
        return "NotificationAction(title=" + title + ", pendingIntent=" + pendingIntent + ")";
    }
}
