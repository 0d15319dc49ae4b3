/*
 * Runs one FirmwareViewModel action chosen by the kind code each time get() is called, and always
 * returns Unit. The dialog kinds write false into a MutableStateFlow. Kind 2 launches a coroutine
 * in the view model's scope. Kind 4 empties two id sets before emitting on selectionClearedEvents,
 * and every other kind resets the model.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class ButtonAction implements QueryFactory {
    public final byte kind;
    public final FirmwareViewModel viewModel;

    public ButtonAction(FirmwareViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        FirmwareViewModel viewModel = this.viewModel;
        // Kinds outside 0 to 4, such as 5 or -1, all fall through to reset followed by an emission
        // on resetEvents.
        switch (this.kind) {
            case 0:
                viewModel.reload(true);
                break;
            case 1:
                MutableStateFlow stateFlowImpl = viewModel.primaryDialogShown;
                stateFlowImpl.getClass();
                stateFlowImpl.setValue(Boolean.FALSE);
                break;
            case 2:
                viewModel.getClass();
                // viewModelScope ties the launched coroutine to the view model's lifetime, and the
                // refresh action is built with kind 6.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FlymeRefreshAction(viewModel, null, (byte) 6), 3);
                break;
            case 3:
                MutableStateFlow stateFlowImpl2 = viewModel.secondaryDialogShown;
                stateFlowImpl2.getClass();
                stateFlowImpl2.setValue(Boolean.FALSE);
                break;
            case 4:
                MutableStateFlow stateFlowImpl3 = viewModel.checkedIds;
                stateFlowImpl3.getClass();
                // Both flows get the same empty set before the event is sent, so listeners see
                // both selections already cleared.
                EmptySet emptySet = EmptySet.INSTANCE;
                stateFlowImpl3.setValue(emptySet);
                MutableStateFlow stateFlowImpl4 = viewModel.selectedIds;
                stateFlowImpl4.getClass();
                stateFlowImpl4.setValue(emptySet);
                viewModel.selectionClearedEvents.r(unit);
                break;
            default:
                viewModel.reset();
                viewModel.resetEvents.r(unit);
                break;
        }
        return unit;
    }
}
