/*
 * Toggles one SeriesItem id inside a FirmwareViewModel id set when get() runs, and returns Unit.
 * Kind 0 targets selectedIds and any other kind targets secondarySelectedIds. Each call copies the
 * current set into a mutable one, removes the id if it is present or adds it otherwise, then
 * stores the copy.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import java.util.Set;

public final class SetToggleAction implements QueryFactory {
    public final byte kind;
    public final FirmwareViewModel viewModel;
    public final SeriesItem item;

    public SetToggleAction(FirmwareViewModel viewModel, SeriesItem subscribedSeriesItem, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = subscribedSeriesItem;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        SeriesItem subscribedSeriesItem = this.item;
        FirmwareViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String id = subscribedSeriesItem.id;
                viewModel.getClass();
                MutableStateFlow stateFlowImpl = viewModel.selectedIds;
                // The change is made on a copy, so the held set is untouched until setValue. For
                // example, with {a, b}, toggling b gives {a} and toggling c gives {a, b, c}.
                Set mutableSet = ListExtensions.toMutableSet((Iterable) stateFlowImpl.getValue());
                if (mutableSet.contains(id)) {
                    mutableSet.remove(id);
                } else {
                    mutableSet.add(id);
                }
                // StateFlow compares values with equals, and the toggled set always differs from
                // the old one, so every call emits.
                stateFlowImpl.setValue(mutableSet);
                break;
            // Every kind other than 0 toggles within secondarySelectedIds.
            default:
                String itemId = subscribedSeriesItem.id;
                viewModel.getClass();
                MutableStateFlow stateFlowImpl2 = viewModel.secondarySelectedIds;
                Set mutableSet2 = ListExtensions.toMutableSet((Iterable) stateFlowImpl2.getValue());
                if (mutableSet2.contains(itemId)) {
                    mutableSet2.remove(itemId);
                } else {
                    mutableSet2.add(itemId);
                }
                stateFlowImpl2.setValue(mutableSet2);
                break;
        }
        return unit;
    }
}
