/*
 * A two-step suspend body. create builds a fresh copy bound to the same device and view model, and
 * invoke starts that copy. invokeSuspend calls loadVersions once, then returns either the
 * suspension marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that loads the versions of the Flyme device the user picked. */
public final class CallbackBridge extends SuspendLambda implements Function2 {
    public final DeviceInfo device;
    public final FirmwareViewModel viewModel;
    /**
     * Starts at 0. It becomes 1 just before loadVersions runs, so a resumed call skips the load
     * and returns Unit.
     */
    private int label;

    public CallbackBridge(Continuation completion, DeviceInfo device, FirmwareViewModel viewModel) {
        super(2, completion);
        this.device = device;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CallbackBridge(completion, device, viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is not used, and each invoke runs a new instance rather than this
        // one.
        return ((CallbackBridge) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption rethrows here, so a load error comes out of this body.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = viewModel.loadVersions(device, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
