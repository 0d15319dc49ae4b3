/*
 * Suspend lambda that always yields Boolean.FALSE. l builds a fresh instance with the given
 * continuation and calls its invokeSuspend directly, and invokeSuspend rethrows a failed result
 * before returning false.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DismissTimeoutAction extends SuspendLambda implements s71 {
    public DismissTimeoutAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object l(Object object) {
        Continuation continuation = (Continuation) object;
        new DismissTimeoutAction(1, continuation).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.FALSE;
    }
}
