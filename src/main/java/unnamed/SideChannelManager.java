// Queue of notifications meant for side-channel listeners (androidx NotificationManagerCompat
// side channel copy). Messages reach a background handler that keeps the tasks until a side-channel
// service takes them; the app posts none through it.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;

public final class SideChannelManager implements Handler.Callback {
    public final Context context;
    public final HandlerThread handlerThread;
    public final Handler handler;
    public final ArrayDeque<NotifyTask> queue = new ArrayDeque<>();

    public SideChannelManager(Context context) {
        this.context = context;
        this.handlerThread = new HandlerThread("NotificationManagerCompat");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            synchronized (queue) {
                queue.add((NotifyTask) msg.obj);
            }
            return true;
        }
        return false;
    }
}
