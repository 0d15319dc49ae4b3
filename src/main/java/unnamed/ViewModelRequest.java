// Requests of the email sheets, launched in the ColorOS view model's scope: variants 2 and 3 submit the email
// address with its verification code (UpdateViewModel.submitEmail; the result goes to the sheet's handler). The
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

    @Override
    public Object i(Object scope, Object continuation) {
        if (email != null) {
            viewModel.submitEmail(email, code, handler);
        }
        return Unit.INSTANCE;
    }
}
