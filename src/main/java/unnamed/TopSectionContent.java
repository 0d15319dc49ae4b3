// The top section of the Flyme content pane's body. What it shows is not known from its callers (its states are
// handed on unchanged); it is empty.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopSectionContent implements Function2 {
    public final Object[] captures;

    public TopSectionContent(Object selectedDevice, Object owner, Object onAction, Object viewModel, Object scope,
            Object verified, Object emailText, Object subscribed, Object errorText, Object loadingState,
            Object visibleState, Object countState, Object enabledState, Object contentAlpha, Object variantState,
            Object selectedDeviceState, Object downloadState) {
        this.captures = new Object[] {selectedDevice, owner, onAction, viewModel, scope, verified, emailText,
                subscribed, errorText, loadingState, visibleState, countState, enabledState, contentAlpha, variantState,
                selectedDeviceState, downloadState};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
