// LaunchedEffect(loggedIn, otaVersion, autoCheck) of the ColorOS update card (kind 1): with automatic checks on and
// an account logged in, the subscription and update state is checked (unforced).
package unnamed;

import kotlin.coroutines.Continuation;

public final class UpdateCardEffect implements g81 {
    public final UpdateViewModel viewModel;
    public final StateCell autoCheck;
    public final StateCell loggedIn;
    public final StateCell otaVersion;
    public final StateCell selectedRegion;
    public final byte kind;

    public UpdateCardEffect(UpdateViewModel viewModel, StateCell autoCheck, StateCell loggedIn, StateCell otaVersion,
            StateCell selectedRegion, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.autoCheck = autoCheck;
        this.loggedIn = loggedIn;
        this.otaVersion = otaVersion;
        this.selectedRegion = selectedRegion;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(autoCheck.getValue()) && Boolean.TRUE.equals(loggedIn.getValue())) {
            viewModel.checkSubscription(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
