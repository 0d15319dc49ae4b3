// Small suspend lambdas started with launch, picked by kind:
// 3 tells the captured snapshot observer node that a state it observes changed.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendBlockLambda extends SuspendLambda implements Function2 {
    public final Object captured;
    /**
     * Selects the body: invokeSuspend acts only for 3 and otherwise just returns Unit.
     */
    public final byte kind;

    public SuspendBlockLambda(Object captured, Continuation completion, byte kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the caller's continuation through create, then runs its
        // body at once with Unit; the scope argument is not kept.
        return ((SuspendBlockLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendBlockLambda(captured, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure result is rethrown before the observer is touched.
        ResultKt.throwOnFailure(result);
        if (kind == 3) {
            ((SnapshotObserverNode) captured).onObservedChange();
        }
        // The body never suspends, so Unit is the immediate result that resumeHere hands to
        // completion.
        return Unit.INSTANCE;
    }
}
