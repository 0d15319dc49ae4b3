// The body of a highlighted series row: the series' devices, each clickable to select that device in the view model.
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body that emits one clickable row per device of item.devices, in list order. Clicking
 * a row hands that device and the view model to AppUiCatalog.selectCatalogModel.
 */
public final class StorageFilterSectionContent implements Function3 {
    public final SeriesItem item;
    public final Object viewModel;
    public final tf2 actions;
    public final QueryFactory content;
    public final State stateOne;
    public final State stateTwo;
    public final State stateThree;

    public StorageFilterSectionContent(SeriesItem item, Object viewModel, tf2 actions, QueryFactory content,
            State stateOne, State stateTwo, State stateThree) {
        this.item = item;
        this.viewModel = viewModel;
        this.actions = actions;
        this.content = content;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        for (Object device : item.devices) {
            // The movable group is keyed by the device's model key, so if the devices are
            // reordered, each row's composition state follows its device rather than its position.
            composer.startMovableGroup(0x5fc_0001, AppUiCatalog.modelKey(device));
            UiKit.clickableRow(composer, AppUiCatalog.modelLabel(device), AppUiCatalog.modelKey(device),
                    UiKit.action(() -> AppUiCatalog.selectCatalogModel(viewModel, device)), true);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
