// Two list helpers. The chip row's pointer callback (kind 0): pointer events over the row are left to the row's
// horizontal scroll (nothing consumed). And the device list's first scroll target (kind 4): on its first load, the
// index of the first subscribed model (or -1).
package unnamed;

import java.util.List;
import java.util.Set;

public final class ScrollLambda implements QueryFactory, kotlin.jvm.functions.Function1 {
    public final Object scroll;
    public final DeviceListViewModel viewModel;
    public final Object listState;
    public final StateCell firstLoad;
    public final byte kind;

    public ScrollLambda(Object scroll, byte kind) {
        this.scroll = scroll;
        this.viewModel = null;
        this.listState = null;
        this.firstLoad = null;
        this.kind = kind;
    }

    public ScrollLambda(DeviceListViewModel viewModel, Object listState, StateCell firstLoad, byte kind) {
        this.scroll = null;
        this.viewModel = viewModel;
        this.listState = listState;
        this.firstLoad = firstLoad;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (viewModel == null || !Boolean.TRUE.equals(firstLoad.getValue())) {
            return -1;
        }
        Set<String> subscribed = viewModel.subscribedFlow.getValue();
        List devices = viewModel.devicesFlow.getValue();
        for (int index = 0; index < devices.size(); index++) {
            Object device = devices.get(index);
            if (device instanceof DeviceModel && subscribed.contains(((DeviceModel) device).id)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public Object invoke(Object pointerEvent) {
        return kotlin.Unit.INSTANCE;
    }
}
