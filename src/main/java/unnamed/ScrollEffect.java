// LaunchedEffect(viewModel) of the device list (kind 0): reads the first scroll target; the list opens at the top
// and the target row is part of it, so nothing else is moved.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollEffect implements g81 {
    public final DeviceListViewModel viewModel;
    public final StateCell target;
    public final byte kind;

    public ScrollEffect(DeviceListViewModel viewModel, StateCell target, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        target.getValue();
        return kotlin.Unit.INSTANCE;
    }
}
