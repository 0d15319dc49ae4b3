package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of a device list screen: the devices, the search text and whether searching is on, the
 * category tab, the subscribed model ids, the subscribed-only filter and a message to show.
 */
public class DeviceListViewModel {
    public final MutableStateFlow<List> devicesFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow<String> keywordFlow = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> searchTextFlow = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<Boolean> searchActiveFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<String> categoryFlow = StateFlowKt.MutableStateFlow("\u5168\u90e8");
    /** Whether only subscribed devices are shown. */
    public final MutableStateFlow<Boolean> filterFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Set<String>> subscribedFlow = StateFlowKt.MutableStateFlow(Collections.emptySet());
    /** The message the list shows as a toast: the ColorOS view model's own messages (UpdateViewModel.messageFlow). */
    public MutableStateFlow<String> messageFlow = StateFlowKt.MutableStateFlow("");
    /** The brand's view model (ColorOS UpdateViewModel or Flyme FirmwareViewModel) the list shows and changes. */
    public Object brandModel;
    private String followedSearch = "";

    /** The typed search text; the keyword the list filters by is the trimmed text. */
    public final void setSearchText(String text) {
        searchTextFlow.setValue(text);
        keywordFlow.setValue(text == null ? "" : text.trim());
    }

    /** Shows the brand's catalog, its subscribed models (by id) and the top bar's search text. */
    public final void follow(Object brandModel, List models, Set subscribedKeys, String searchText) {
        this.brandModel = brandModel;
        if (brandModel instanceof UpdateViewModel && messageFlow != ((UpdateViewModel) brandModel).messageFlow) {
            // The list shows the messages from when it opens: a line left from before (the start's "请先绑定邮箱"
            // without an email) is not shown in it.
            messageFlow = ((UpdateViewModel) brandModel).messageFlow;
            messageFlow.setValue("");
        }
        devicesFlow.setValue(models);
        Set<String> ids = new LinkedHashSet<>();
        for (Object model : models) {
            if (subscribedKeys.contains(AppUiCatalog.modelKey(model))) {
                ids.add(((DeviceModel) model).id);
            }
        }
        subscribedFlow.setValue(Collections.unmodifiableSet(ids));
        if (!searchText.equals(followedSearch)) {
            followedSearch = searchText;
            setSearchText(searchText);
        }
    }

    /** A model's check box: the brand's view model flips its subscription. */
    public final void toggle(Object device) {
        AppUiCatalog.subscribeCatalogModel(brandModel, device);
    }
}
