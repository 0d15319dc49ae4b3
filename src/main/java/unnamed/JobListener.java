package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * A completion handler installed on a kotlinx job: isCancellable tells whether it runs already
 * when the job starts cancelling, onCancelled receives the cause (null on normal completion).
 */
public abstract class JobListener extends JobNode {
    public abstract boolean isCancellable();

    public abstract void onCancelled(Throwable cause);

    @Override
    public final boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public final void invoke(Throwable cause) {
        onCancelled(cause);
    }
}
