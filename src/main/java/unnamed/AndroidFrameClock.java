// AndroidUiDispatcher stand-in: a dispatcher running blocks on the main looper through a handler, with
// the frame clock (context) of the androidx Compose UI main dispatcher, so withFrameNanos in a context
// made of both waits for Choreographer frames.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AndroidFrameClock extends CoroutineDispatcher {
    /** Companion of the dispatcher (the default-value factory only reads it). */
    public static final Object defaultInstance = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    /** The frame clock element joined to this dispatcher. */
    public final CoroutineContext context;

    public AndroidFrameClock(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        CoroutineContext.Element clock = AndroidUiDispatcher.Companion.getMain().get(MonotonicFrameClock.Key);
        this.context = clock != null ? clock : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
