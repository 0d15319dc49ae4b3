// Requests of the email sheets, launched in the ColorOS view model's scope: variant 3 verifies the email address with
// its code, variant 2 clears its subscriptions with its code (UpdateCoroutine kinds 3 and 2; the result goes to the
// sheet's handler). The
// view model request of ActionRunner kind 0 carries no arguments the code shows a use for; it only completes.
package unnamed;

import kotlin.Unit;

public final class ViewModelRequest implements g81 {
    public final byte kind;
    public final UpdateViewModel viewModel;
    public final String email;
    public final String code;
    public final g81 handler;

    public ViewModelRequest(UpdateViewModel viewModel, Object continuation) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.email = null;
        this.code = null;
        this.handler = null;
    }

    public ViewModelRequest(String email, String code, UpdateViewModel viewModel, g81 handler, Object continuation,
            byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.email = email;
        this.code = code;
        this.handler = handler;
    }

    public ViewModelRequest(String email, UpdateViewModel viewModel, String code, g81 handler, Object continuation,
            byte kind) {
        this(email, code, viewModel, handler, continuation, kind);
    }

    /**
     * Variant 3 is UpdateCoroutine's bindEmail (email, code, view model, handler: validate-email, keep the session),
     * variant 2 its clearSubscription (email, view model, code, handler: unsubscribe-all with the code).
     */
    @Override
    public Object i(Object scope, Object continuation) {
        if (email == null) {
            return Unit.INSTANCE;
        }
        UpdateCoroutine body = kind == 2 ? new UpdateCoroutine(email, viewModel, code, handler, null, (byte) 2)
                : new UpdateCoroutine(email, code, viewModel, handler, null, (byte) 3);
        return body.i(scope, continuation);
    }
}
