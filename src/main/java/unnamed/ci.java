// The process-wide task executor (androidx ArchTaskExecutor copy): $b_() is the instance and $c_
// posts a task to the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ci {
    private static volatile ci instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ci $b_() {
        ci current = instance;
        if (current == null) {
            synchronized (ci.class) {
                current = instance;
                if (current == null) {
                    current = new ci();
                    instance = current;
                }
            }
        }
        return current;
    }

    public void $c_(Runnable task) {
        mainHandler.post(task);
    }
}
