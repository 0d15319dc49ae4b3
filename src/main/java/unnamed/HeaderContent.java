// The header of the Flyme content pane: the selected device's name (UiKit.DeviceHeader); clicking it runs the pane's
// action (change the device).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable header that reads the selected device from its holder each time it runs and passes
 * that device's name, a padded modifier and the action to the device header row. Change flags are
 * not checked, so it never skips.
 */
public final class HeaderContent implements Function2 {
    public final float padding;
    public final QueryFactory onAction;
    public final Object viewModel;
    public final ValueHolder2 selectedDevice;

    public HeaderContent(float padding, QueryFactory onAction, Object viewModel, Object downloadEnabled, Object owner,
            Object labelHelper, Object titleHelper, Object emailFlow, ValueHolder2 selectedDevice,
            Object permissionState, Object animatable) {
        this.padding = padding;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.selectedDevice = selectedDevice;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A missing holder, a null value or a value that is not a DeviceModel all give a null
        // name, which is passed on as is.
        Object device = selectedDevice == null ? null : selectedDevice.getValue();
        String name = device instanceof DeviceModel ? ((DeviceModel) device).getName() : null;
        UiKit.DeviceHeader(name, false, false, null, false,
                PaddingModifiers.padding(EmptyModifier.INSTANCE, padding, 0.0F), onAction, composer, 0);
        return Unit.INSTANCE;
    }
}
