/*
 * Turns UI callbacks into FirmwareViewModel updates, as one s71 whose variant byte picks the
 * action. Variants 0 to 2 write a Boolean into the notify, auto-download and beta state flows.
 * Variants 3, 4, 5 and the default start device loading, device handling, version fetching and
 * update checks. Variants 6 to 8 toggle a string in the model, color and region selection sets,
 * and variants 9 and 10 replace the excluded model and color sets through wa3.y. Every call
 * returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import java.util.Set;

public final class SettingsToggleAction implements s71 {
    public final byte variant;
    public final FirmwareViewModel viewModel;

    public SettingsToggleAction(FirmwareViewModel firmwareViewModel, byte b) {
        this.variant = b;
        this.viewModel = firmwareViewModel;
    }

    @Override
    public final Object l(Object obj) {
        Unit unit = Unit.INSTANCE;
        FirmwareViewModel firmwareViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // The cast rejects a non-Boolean argument before the state flow is written.
                Boolean bool = (Boolean) obj;
                ((Boolean) bool).booleanValue();
                MutableStateFlow stateFlowImpl = firmwareViewModel.notifyEnabledState;
                stateFlowImpl.setValue(bool);
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                // Turning auto-download off is always stored, but turning it on is stored only
                // when canDownload() is true; otherwise the flow keeps its previous value.
                if (!bool2.booleanValue() || firmwareViewModel.canDownload()) {
                    MutableStateFlow stateFlowImpl2 = firmwareViewModel.autoDownloadState;
                    stateFlowImpl2.setValue(bool2);
                    break;
                }
                break;
            case 2:
                Boolean bool3 = (Boolean) obj;
                ((Boolean) bool3).booleanValue();
                MutableStateFlow stateFlowImpl3 = firmwareViewModel.betaEnabledState;
                stateFlowImpl3.setValue(bool3);
                break;
            case 3:
                s71 function1 = (s71) obj;
                // The caller's callback is wrapped as LambdaAction variant 3 for DeviceListLoader,
                // and subscribeDevice(true) is called as soon as launch returns, not after the
                // loader finishes.
                LambdaAction lambdaAction = new LambdaAction(function1, (byte) 3);
                firmwareViewModel.getClass();
                CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(firmwareViewModel), null, null, new DeviceListLoader(true, firmwareViewModel, lambdaAction, null), 3);
                firmwareViewModel.subscribeDevice(true);
                break;
            case 4:
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                firmwareViewModel.getClass();
                CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(firmwareViewModel), null, null, new CallbackBridge(null, deviceInfo, firmwareViewModel), 3);
                break;
            case 5:
                s71 function12 = (s71) obj;
                // Unlike variants 3 and the default, the callback goes to fetchVersions unwrapped.
                FirmwareViewModel.fetchVersions(firmwareViewModel, function12, 1);
                break;
            case 6:
                String str = (String) obj;
                firmwareViewModel.getClass();
                MutableStateFlow stateFlowImpl4 = firmwareViewModel.selectedModelsState;
                // The current set goes through ListExtensions.toMutableSet, is toggled, then
                // written back with setValue; for example {"A","B"} toggled with "B" becomes
                // {"A"}, and toggled with "C" becomes {"A","B","C"}.
                Set mutableSet = ListExtensions.toMutableSet((Iterable) stateFlowImpl4.getValue());
                if (mutableSet.contains(str)) {
                    mutableSet.remove(str);
                } else {
                    mutableSet.add(str);
                }
                stateFlowImpl4.setValue(mutableSet);
                break;
            case 7:
                String str2 = (String) obj;
                firmwareViewModel.getClass();
                MutableStateFlow stateFlowImpl5 = firmwareViewModel.selectedColorsState;
                // Same toggle, applied to the selected colors.
                Set mutableSet2 = ListExtensions.toMutableSet((Iterable) stateFlowImpl5.getValue());
                if (mutableSet2.contains(str2)) {
                    mutableSet2.remove(str2);
                } else {
                    mutableSet2.add(str2);
                }
                stateFlowImpl5.setValue(mutableSet2);
                break;
            case 8:
                String str3 = (String) obj;
                firmwareViewModel.getClass();
                MutableStateFlow stateFlowImpl6 = firmwareViewModel.selectedRegionsState;
                // Same toggle, applied to the selected regions.
                Set mutableSet3 = ListExtensions.toMutableSet((Iterable) stateFlowImpl6.getValue());
                if (mutableSet3.contains(str3)) {
                    mutableSet3.remove(str3);
                } else {
                    mutableSet3.add(str3);
                }
                stateFlowImpl6.setValue(mutableSet3);
                break;
            case 9:
                String str4 = (String) obj;
                firmwareViewModel.getClass();
                MutableStateFlow stateFlowImpl7 = firmwareViewModel.excludedModelsState;
                // The new set is whatever wa3.y returns for the current set and the string; no
                // toggle logic runs in this class.
                stateFlowImpl7.setValue(wa3.y((Set) stateFlowImpl7.getValue(), str4));
                break;
            case 10:
                String str5 = (String) obj;
                firmwareViewModel.getClass();
                MutableStateFlow stateFlowImpl8 = firmwareViewModel.excludedColorsState;
                stateFlowImpl8.setValue(wa3.y((Set) stateFlowImpl8.getValue(), str5));
                break;
            default:
                // Serves every byte not matched above, including 11 and up and negative values,
                // wrapping the callback as LambdaAction variant 4.
                s71 function13 = (s71) obj;
                FirmwareViewModel.checkForUpdates(firmwareViewModel, new LambdaAction(function13, (byte) 4), 1);
                break;
        }
        return unit;
    }
}
