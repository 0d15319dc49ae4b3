// Runs callbacks on a handler's thread, now or after a delay.
package unnamed;

import android.os.Handler;

public final class CallbackScheduler {
    public final Handler handler;

    public CallbackScheduler(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable callback, long delayMillis) {
        handler.postDelayed(callback, delayMillis);
    }
}
