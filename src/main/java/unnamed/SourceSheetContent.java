// Body of the settings screen's "选择展示内容" sheet (UpdateUiKt): the brand dialog of UiRenderer (variant 3), one
// selectable row per brand, the pending choice checked; "确认" stores the choice in the source preferences, switches to
// a brand chosen (saved, "已切换到 X", the brand's view model loaded again) and hides the sheet, "取消" hides it without
// a change. The channel state is set by the sheet's load effect (SourceLoadEffect) and kept as it is here.
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SourceSheetContent implements Function3 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final StateCell source;
    public final SettingsViewModel viewModel;
    public final SourcePreferences sourcePreferences;
    public final Context context;
    public final StateCell selectedSource;
    public final boolean flymeDevice;
    public final StateCell channel;
    public final StateCell sheetVisible;

    public SourceSheetContent(CoroutineScope scope, SheetState sheetState, StateCell source, SettingsViewModel viewModel,
            SourcePreferences sourcePreferences, Context context, StateCell selectedSource, boolean flymeDevice,
            StateCell channel, StateCell sheetVisible) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.source = source;
        this.viewModel = viewModel;
        this.sourcePreferences = sourcePreferences;
        this.context = context;
        this.selectedSource = selectedSource;
        this.flymeDevice = flymeDevice;
        this.channel = channel;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        // 取消 hides the sheet; once hidden, its dismiss effect (SheetDismissEffect) clears the flag that shows it.
        QueryFactory hide = new LaunchTask(scope, sheetState, null, (byte) 8);
        s71 confirm = UiKit.callback(chosen -> {
            sourcePreferences.select((UpdateSource) chosen);
            // Another brand is saved by SubscriptionRefreshCoroutine (type 0: the account cleared, the old brand's
            // view model released, brand and manual flag saved), in the app view model's scope: releasing the Flyme
            // view model composes the settings page afresh, which ends this sheet's scope. The sheet's action
            // (ActionRunner2 kind 0) runs the switch against the brand shown before: "已切换到 X", the brand's view
            // model loaded again.
            AppViewModel app = AppState.createViewModel();
            Object shown = app.getSelectedBrand().getValue();
            if (chosen != shown) {
                CoroutineLaunchers.launch(UpdateUiKt.getViewModelScope(app), null, null,
                        new SubscriptionRefreshCoroutine(app, (Brand) chosen, false, null), 3);
            }
            new ActionRunner2(scope, selectedSource, StateFactory.mutableStateOf(shown), context, app, sheetState,
                    StateFactory.mutableStateOf(""), StateFactory.mutableStateOf(false)).get();
            hide.get();
            return Unit.INSTANCE;
        });
        return new UiRenderer(hide, selectedSource, confirm).g(columnScope, composerArg, changedArg);
    }
}
