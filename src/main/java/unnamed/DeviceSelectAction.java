// The device rows of a series group (kind 4): a clicked device is selected in the ColorOS view model (its versions
// load).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceSelectAction implements Function1 {
    public final byte kind;
    public final UpdateViewModel viewModel;

    public DeviceSelectAction(UpdateViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object device) {
        AppUiCatalog.selectCatalogModel(viewModel, device);
        return Unit.INSTANCE;
    }
}
