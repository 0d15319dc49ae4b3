// A deferred value (kotlinx CompletableDeferred) completed through completeState: a FailureState
// completes it exceptionally, anything else with that value.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class DeferredValue implements Completable {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    @Override
    public boolean completeState(Object state) {
        if (state instanceof FailureState) {
            return deferred.completeExceptionally(((FailureState) state).cause);
        }
        return deferred.complete(state);
    }
}
