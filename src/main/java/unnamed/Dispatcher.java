// A job that runs work for the copied code: cancel(cause) stops it (a scroll animation's job), dispatch(...) runs
// a paragraph/layout step; delayCoroutine is the suspending delay (kotlinx delay).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface Dispatcher {
    void cancel(CancellationException cause);

    void dispatch(QueryFactory factory, RenderOptions options, LayoutDirection direction);

    /** delay(millis): the state argument is the caller's frame (unused); returns COROUTINE_SUSPENDED or Unit. */
    static Object delayCoroutine(long millis, Object state, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
