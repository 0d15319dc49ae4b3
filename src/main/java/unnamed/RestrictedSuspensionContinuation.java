// The app's copy of Kotlin's RestrictedContinuationImpl: a continuation of a restricted suspend
// lambda (sequence builders), whose context is always empty.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspensionContinuation implements Continuation {
    public final Continuation completion;
    public final CoroutineContext context;

    public RestrictedSuspensionContinuation(Continuation completion) {
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
        this.completion = completion;
        this.context = completion == null ? null : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
