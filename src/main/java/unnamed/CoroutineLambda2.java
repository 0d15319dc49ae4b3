/*
 * Two-argument suspend lambda that takes a TransactionBlock receiver and returns block.l applied
 * to that receiver's value. i uses create to build a fresh instance bound to the scope, then runs
 * its invokeSuspend with Unit. invokeSuspend rethrows a failed result before calling block.
 * Variant 0 and every other variant follow the same path.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineLambda2 extends SuspendLambda implements g81 {
    public Object receiver;
    public final byte variant;
    public final s71 block;

    public CoroutineLambda2(Continuation continuation, s71 block, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object i(Object value, Object completion) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Throws ClassCastException if value is not a TransactionBlock.
        TransactionBlock scope = (TransactionBlock) value;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                return ((CoroutineLambda2) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((CoroutineLambda2) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte variant = this.variant;
        s71 block = this.block;
        switch (variant) {
            case 0:
                {
                    // create maps variant 0 to 0 and any other variant to 1, and the new instance
                    // keeps the same block.
                    CoroutineLambda2 lambda = new CoroutineLambda2(continuation, block, (byte) 0);
                    lambda.receiver = value;
                    return lambda;
                }
            default:
                {
                    CoroutineLambda2 lambda = new CoroutineLambda2(continuation, block, (byte) 1);
                    lambda.receiver = value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        s71 block = this.block;
        ResultKt.throwOnFailure(result);
        TransactionBlock scope = (TransactionBlock) this.receiver;
        switch (variant) {
            case 0:
                // The cast to TransactionBlockImpl throws ClassCastException for any other
                // TransactionBlock implementation.
                return block.l(((TransactionBlockImpl) scope).getValue());
            default:
                return block.l(((TransactionBlockImpl) scope).getValue());
        }
    }
}
