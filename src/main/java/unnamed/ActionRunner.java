/*
 * Runs one of six view-model actions each time get() is called, chosen by a byte fixed at
 * construction. Codes 0 to 3 launch a coroutine in the view model's own scope, so that work ends
 * when the view model is cleared. Code 4 resets the download dialog and option state and signals a
 * dismiss. Any other code clears the version and signals a clear. get() returns Unit in every
 * branch, so callers can use it as a callback with no result.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

public final class ActionRunner implements QueryFactory {
    public final byte switching_field;
    public final UpdateViewModel viewModel;

    public ActionRunner(UpdateViewModel updateViewModel, byte b) {
        this.switching_field = b;
        this.viewModel = updateViewModel;
    }

    @Override // unnamed.QueryFactory
    public Object get() {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        UpdateViewModel updateViewModel = this.viewModel;
        // Codes 1 and 3 both launch a ViewModelStep and differ only in that step's own byte (1 or
        // 2); code 2 launches a ViewModelWork with byte 6.
        switch (b) {
            case 0:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(updateViewModel), null, null, new ViewModelRequest(updateViewModel, null), 3);
                return unit;
            case 1:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(updateViewModel), null, null, new ViewModelStep(updateViewModel, null, (byte) 1), 3);
                return unit;
            case 2:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(updateViewModel), null, null, new ViewModelWork(updateViewModel, null, (byte) 6), 3);
                return unit;
            case 3:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(updateViewModel), null, null, new ViewModelStep(updateViewModel, null, (byte) 2), 3);
                return unit;
            case 4:
                StateCell dialogState = updateViewModel.downloadDialogState;
                EmptyState empty = EmptyState.INSTANCE;
                // Both state cells get the same EmptyState instance, and the dismiss event is
                // emitted only after both are reset, so collectors of that event see the reset
                // state.
                dialogState.updateState(null, empty);
                StateCell optionState = updateViewModel.downloadOptionState;
                optionState.updateState(null, empty);
                updateViewModel.dismissEvents.tryEmit(unit);
                return unit;
            default:
                updateViewModel.clearVersion();
                updateViewModel.clearEvents.tryEmit(unit);
                return unit;
        }
    }
}
