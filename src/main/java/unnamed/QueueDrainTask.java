/*
 * Runs DeviceUtils.installBaselineProfile with the stored context, either directly or by
 * resubmitting itself in mode 1 to a fresh one-thread executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Mode 0 moves the work onto a one-thread pool; any other mode runs it on the calling thread. */
public final class QueueDrainTask implements Runnable {
    public final Context context;
    public final byte mode;

    public QueueDrainTask(Context context, byte mode) {
        super();
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

                TimeUnit unit = TimeUnit.MILLISECONDS;
                int corePoolSize = 0;

                int maximumPoolSize = 1;

                long keepAliveTime = 0L;
                // With zero core threads, ThreadPoolExecutor still starts a worker when none
                // exist, so the mode 1 task runs on a new thread; a zero keep-alive lets that
                // thread end once the queue is empty. Each mode 0 run builds a separate executor.
                new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue)
                        .execute(new QueueDrainTask(this.context, (byte) 1));
                return;
            default:

                DeviceUtils.installBaselineProfile(context, new LockHolder((byte) 1), DeviceUtils.defaultCorner, false);
                return;
        }
    }
}
