// Body of the settings screen's "选择展示内容" sheet (UpdateUiKt): one selectable row per update source (brand), the
// pending choice checked; "确认" stores the choice in the source preferences, switches to a brand chosen (saved,
// "已切换到 X", the brand's view model loaded again) and hides the sheet, "取消" hides it without a change (the same
// buttons as the brand dialog of UiRenderer). The channel state is set by the sheet's load effect (SourceLoadEffect)
// and kept as it is here.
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
        Composer composer = (Composer) composerArg;
        QueryFactory hide = new LaunchTask(scope, sheetState, sheetVisible, (byte) 8);
        QueryFactory confirm = UiKit.action(() -> {
            Object chosen = selectedSource.getValue();
            if (chosen instanceof UpdateSource) {
                sourcePreferences.select((UpdateSource) chosen);
            }
            if (chosen instanceof Brand) {
                // Another brand is saved and shown at once; the sheet's action (ActionRunner2 kind 0) then runs the
                // switch against the brand shown before: "已切换到 X", the brand's view model loaded again.
                AppViewModel app = AppState.createViewModel();
                Object shown = app.getSelectedBrand().getValue();
                if (chosen != shown) {
                    app.saveBrandChoice((Brand) chosen);
                }
                new ActionRunner2(scope, selectedSource, StateFactory.mutableStateOf(shown), context, app, sheetState,
                        StateFactory.mutableStateOf(""), StateFactory.mutableStateOf(false)).get();
            }
            hide.get();
        });
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            for (Brand brand : Brand.values()) {
                c.startMovableGroup(0x5c41_0001, brand);
                boolean selected = selectedSource.getValue() == brand;
                Modifier row = SizeModifiers.FILL_WIDTH.then(new SelectableNode(selected, null, true, null,
                        UiKit.callback(checked -> {
                            selectedSource.setValue(brand);
                            return Unit.INSTANCE;
                        })));
                UiKit.row(c, PaddingModifiers.padding(row, 16.0F, 12.0F), 12.0F, c2 -> UiKit.text(c2, brand.displayName));
                c.endMovableGroup();
            }
            QueryFactoryDialog.actionButtons("\u53d6\u6d88", "\u786e\u8ba4", hide, confirm, null,
                    selectedSource.getValue() != null, true, 0.0F, 0.0F, 0.0F, 0L, c, 1572918, 1936);
        });
        return Unit.INSTANCE;
    }
}
