/*
 * A suspend lambda for a LaunchedEffect that asks one focus handle for focus when the effect runs.
 * invoke builds a fresh copy through create, and invokeSuspend then makes the request. Because the
 * request never suspends, the block finishes in one step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The LaunchedEffect block that asks a FocusRequester for focus once the effect runs (e.g. when a sheet opens). */
public final class FocusRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusHandle focus;
    public final byte kind;

    public FocusRequestEffect(FocusHandle focus, Continuation completion, byte kind) {
        // The arity of 2 matches the Function2 shape of a suspend block that takes a scope and a
        // continuation.
        super(2, completion);
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FocusRequestEffect(focus, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs a new instance bound to the given completion, so runs never share state.
        return ((FocusRequestEffect) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // FocusHandle.request only records the request and reports it as granted. The Unit return
        // ends the coroutine without suspending.
        FocusHandle.request(focus);
        return kotlin.Unit.INSTANCE;
    }
}
