package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of a device list screen: the devices, the search text and whether searching is on, the
 * category tab, the subscribed model keys, the subscribed-only filter and a message to show.
 */
public class DeviceListViewModel {
    public final MutableStateFlow<List<DeviceInfo>> devicesFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow<String> keywordFlow = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> searchTextFlow = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<Boolean> searchActiveFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<String> categoryFlow = StateFlowKt.MutableStateFlow("\u5168\u90e8");
    /** Whether only subscribed devices are shown. */
    public final MutableStateFlow<Boolean> filterFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Set<String>> subscribedFlow = StateFlowKt.MutableStateFlow(Collections.emptySet());
    public final MutableStateFlow<String> messageFlow = StateFlowKt.MutableStateFlow(null);

    /** The typed search text; the keyword the list filters by is the trimmed text. */
    public final void setSearchText(String text) {
        searchTextFlow.setValue(text);
        keywordFlow.setValue(text == null ? "" : text.trim());
    }

    /** Subscribes every listed device (kept locally; the brand's view model syncs it). */
    public final void subscribeAll() {
        Set<String> keys = new LinkedHashSet<>(subscribedFlow.getValue());
        for (DeviceInfo device : devicesFlow.getValue()) {
            keys.add(device.getKey());
        }
        subscribedFlow.setValue(Collections.unmodifiableSet(keys));
        messageFlow.setValue("\u5df2\u8ba2\u9605\u5168\u90e8\u673a\u578b\uff0c\u5171 " + keys.size() + " \u4e2a\u8bbe\u5907");
    }

    public final void unsubscribeAll() {
        int count = subscribedFlow.getValue().size();
        subscribedFlow.setValue(Collections.emptySet());
        messageFlow.setValue("\u5df2\u53d6\u6d88\u5168\u90e8\u673a\u578b\u8ba2\u9605\uff0c\u5171 " + count + " \u4e2a\u8bbe\u5907");
    }

    /** The subscribed devices among the listed ones. */
    public final List<DeviceInfo> subscribedDevices() {
        ArrayList<DeviceInfo> result = new ArrayList<>();
        Set<String> keys = subscribedFlow.getValue();
        for (DeviceInfo device : devicesFlow.getValue()) {
            if (keys.contains(device.getKey())) {
                result.add(device);
            }
        }
        return result;
    }
}
