// The app update's download job that UpdateLaunchTask launches: kind 2 (from a Context) and kind 3 (from the
// MainActivity) run the download bodies UpdateCoroutine2 variants 1 and 9 with the same captures.
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateJob implements Function2<Object, Object, Object> {
    public final byte kind;
    /** The remembered job of the page (DispatchLambda2's pageScope); the download bodies do not read it. */
    public final CoroutineRunner pageJob;
    public final UpdateManager manager;
    public final DownloadInfo release;
    public final Context context;
    public final ValueHolder2 progress;
    public final ValueHolder2 resultState;

    /**
     * progress: the download progress (UpdateLaunchTask sets 0 before launching; null again when done).
     * resultState: kind 2, the dialog's finish action (invoked when the install started); kind 3, the pending
     * release (cleared when the install started). A failure is shown as a toast on context.
     */
    public UpdateJob(CoroutineRunner pageJob, UpdateManager manager, DownloadInfo release, Context context,
            ValueHolder2 progress, ValueHolder2 resultState, Continuation continuation, byte kind) {
        this.kind = kind;
        this.pageJob = pageJob;
        this.manager = manager;
        this.release = release;
        this.context = context;
        this.progress = progress;
        this.resultState = resultState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UpdateCoroutine2 download = new UpdateCoroutine2(manager, new ReleaseInfo(release), context, progress,
                resultState, null, kind == 2 ? (byte) 1 : (byte) 9);
        // Variants 1 and 9 are suspend (Boolean) lambdas: their argument is not read.
        return download.invoke(Boolean.TRUE, continuation);
    }
}
