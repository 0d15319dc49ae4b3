// The shared executor of the root-shell helpers (libsu's Shell.EXECUTOR): drains shell output streams,
// runs queued shell tasks and submitted jobs. Its threads are daemons so they never keep the process alive.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder {
    private static final AtomicInteger threadNumber = new AtomicInteger();

    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "shell-" + threadNumber.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private ExecutorHolder() {
    }
}
