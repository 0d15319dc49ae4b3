/*
 * Writes the chosen thread count to the view model's database inside DownloadManager.onIo, then
 * finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stores the thread count setting (-1 automatic, else 1..16); runs started later use it. */
public final class ThreadCountUpdate implements Function2 {
    public final DownloadViewModel viewModel;
    public final int threadCount;

    public ThreadCountUpdate(DownloadViewModel viewModel, int threadCount, Continuation completion) {
        this.viewModel = viewModel;
        this.threadCount = threadCount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The continuation given to invoke goes to onIo, so the caller suspends until the write
        // ends; the scope argument is not read.
        return DownloadManager.onIo(() -> {
            viewModel.database.setThreadCount(threadCount);
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
