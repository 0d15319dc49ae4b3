package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search field's onValueChange: hands the typed text to the device list. */
public final class SearchTextCallback implements Function1 {
    public final DeviceListViewModel viewModel;

    public SearchTextCallback(DeviceListViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object text) {
        viewModel.setSearchText((String) text);
        return Unit.INSTANCE;
    }
}
