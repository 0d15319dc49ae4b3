// Two roles under one name: WorkManager's backoff policy of a work spec (EXPONENTIAL, LINEAR; stored by ordinal),
// and unwrapResult, which turns a coroutine's final state into the result its continuation resumes with (a
// failed state becomes a failure result, anything else is the value).
package unnamed;

public enum Backoff {
    EXPONENTIAL,
    LINEAR;

    public static Object unwrapResult(Object state) {
        if (state instanceof FailedState) {
            return new ResultFailure(((FailedState) state).cause);
        }
        if (state instanceof FailureState) {
            return new ResultFailure(((FailureState) state).cause);
        }
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }
}
