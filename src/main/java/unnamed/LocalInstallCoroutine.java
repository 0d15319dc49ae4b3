package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Kind 3: the start of a new run of a one-at-a-time session (StateHolder3): the run it replaces is
 * cancelled and waited for, so two runs never overlap.
 */
public final class LocalInstallCoroutine implements Function2 {
    public final Job previous;
    public final StateHolder3 session;
    public final byte kind;

    public LocalInstallCoroutine(Job previous, StateHolder3 session, Continuation completion, byte kind) {
        this.previous = previous;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (previous == null) {
            return Unit.INSTANCE;
        }
        return JobKt.cancelAndJoin(previous, (Continuation) continuation);
    }
}
