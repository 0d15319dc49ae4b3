// Kind 0: a notification waiting to be handed to the side channel (package, id, notification).
// Kind 23: the change notice a ChangeTracker passes to its change callback.
package unnamed;

import android.app.Notification;

public final class NotifyTask {
    public final byte kind;
    public final String packageName;
    public final int id;
    public final Notification notification;
    public final Object source;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.kind = 0;
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
        this.source = null;
    }

    public NotifyTask(Object source, byte kind) {
        this.kind = kind;
        this.packageName = null;
        this.id = 0;
        this.notification = null;
        this.source = source;
    }

    @Override
    public String toString() {
        if (kind == 0) {
            return "NotifyTask[packageName:" + packageName + ", id:" + id + ", tag:null]";
        }
        return "NotifyTask(kind=" + kind + ", source=" + source + ")";
    }
}
