/*
 * Runs one of four small coroutine bodies chosen by kind, reusing a single class for all of them.
 * invoke builds a fresh copy through create, storing the receiver, and starts it; invokeSuspend
 * then switches on kind and uses label to tell a first entry from a resume after suspension. Kind
 * 9 suspends in a channel send, kind 11 collects a count flow and forwards one START to the
 * receiver collector, and kind 25 runs a block and settles a deferred or job with its result or
 * failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Several small suspend lambdas in one class, picked by kind:
 * 4 does nothing (the block of a mutation that only takes the mutex, as stopping a scroll does);
 * 9 sends Unit to the channel captured (waits while the channel is full);
 * 11 is the body of a lazily started sharing: it watches the subscription count captured and
 * emits START once, when the first subscriber arrives;
 * 25 runs the captured block (second) and completes the captured job with its outcome.
 */
public final class SuspendBlock extends SuspendLambda implements Function2 {
    public final Object captured;
    public final Object second;
    public final byte kind;
    /**
     * Receiver given to invoke, set only on the copy made by create; kind 11 uses it as the
     * collector and kind 25 passes it to the block.
     */
    private Object receiver;
    /**
     * 0 before the first suspension point, 1 once it has been passed; a resume with label 1 skips
     * the work already started.
     */
    private int label;
    /**
     * Kept per copy, so each run of kind 11 emits START at most once.
     */
    private boolean started;

    public SuspendBlock(Object captured, Continuation completion, byte kind) {
        this(captured, null, completion, kind);
    }

    public SuspendBlock(Object captured, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.captured = captured;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((SuspendBlock) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SuspendBlock block = new SuspendBlock(captured, second, completion, kind);
        block.receiver = value;
        return block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 4:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 9:
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    // When send suspends, the next resume enters the else branch, which only
                    // rethrows a failed result.
                    if (((SendChannel) captured).send(Unit.INSTANCE, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 11: {
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    final FlowCollector collector = (FlowCollector) receiver;
                    FlowCollector onCount = new FlowCollector() {
                        @Override
                        public Object emit(Object count, Continuation continuation) {
                            // For counts 0, 0, 1, 2 this emits START once, at the 1; later counts
                            // and drops back to 0 are ignored.
                            if (((Number) count).intValue() > 0 && !started) {
                                started = true;
                                return collector.emit(SharingCommand.START, continuation);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    if (((StateFlow) captured).collect(onCount, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Object outcome;
                if (label == 0) {
                    label = 1;
                    try {
                        ResultKt.throwOnFailure(result);
                        outcome = ((Function2) second).invoke(receiver, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        // A failure from the result or from the block fails the captured deferred
                        // or job instead of propagating.
                        completeExceptionally(e);
                        return Unit.INSTANCE;
                    }
                } else {
                    // Resumed after the block suspended: a failed result fails the target,
                    // otherwise the result is the block's outcome.
                    if (result instanceof kotlin.Result.Failure) {
                        completeExceptionally(((kotlin.Result.Failure) result).exception);
                        return Unit.INSTANCE;
                    }
                    outcome = result;
                }
                // A deferred receives the outcome; a job only completes, so the outcome is
                // dropped.
                if (captured instanceof CompletableDeferred) {
                    ((CompletableDeferred) captured).complete(outcome);
                } else if (captured instanceof CompletableJob) {
                    ((CompletableJob) captured).complete();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown block kind " + kind);
        }
    }

    private void completeExceptionally(Throwable error) {
        if (captured instanceof CompletableDeferred) {
            ((CompletableDeferred) captured).completeExceptionally(error);
        } else if (captured instanceof CompletableJob) {
            ((CompletableJob) captured).completeExceptionally(error);
        }
    }
}
