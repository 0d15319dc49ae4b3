package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Resumes an intercepted continuation through its dispatcher, unless its job was cancelled first. */
public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    public static void dispatch(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
