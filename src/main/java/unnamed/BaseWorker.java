/*
 * Base for background jobs: a subclass supplies doWork, and startWork builds a task bound to this
 * worker, runs it on the background executor from the WorkerParameters and returns the result
 * wrapped as a WorkFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public boolean stopped;

    /**
     * Starts at -256 and holds that value until something stores a stop reason.
     */
    public final AtomicInteger stopReason = new AtomicInteger(-256);
    public final Context appContext;
    public final WorkerParameters params;

    // ==================== 构造器 ====================

    public BaseWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public abstract WorkFuture doWork();

    public WorkFuture startWork() {
        Executor executor = this.params.getBackgroundExecutor();
        LambdaTask task = new LambdaTask(this, (byte) 6);
        return FutureUtils.toFuture(new ExecutorTask(executor, task));
    }
}
