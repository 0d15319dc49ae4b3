// The Flyme model version list's version type (versions tab, a Flyme model selected): a row that opens the
// "包含内测版" sheet (ComposeLambdaHost kind 0), then the selected model's version history it filters
// (VersionListContent).
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class IncludeDailySheet {
    private IncludeDailySheet() {
    }

    /** The caption the sheet's switch shows for a release channel. */
    static String caption(Object channel) {
        return "include_daily".equals(channel) ? "显示稳定版和内测版" : "仅显示稳定版";
    }

    /**
     * The row (its caption follows the saved release channel) and, while open, the sheet: the version-type note, the
     * "包含内测版" switch and 取消/确定 (确定: FirmwareConfirmAction). Below, the model's version rows (or why none).
     */
    public static void show(Composer composer, FirmwareViewModel viewModel, DeviceModel model) {
        Object channel = StateFactory.collectAsState(viewModel.getReleaseChannelStateFlow(), composer).getValue();
        StateCell visible = UiKit.rememberState(composer, Boolean.FALSE);
        StateCell selected = UiKit.rememberState(composer, "stable");
        StateCell refreshing = UiKit.rememberState(composer, Boolean.FALSE);
        UiKit.clickableRow(composer, "版本类型", caption(channel), UiKit.action(() -> {
            selected.setValue(channel);
            visible.setValue(Boolean.TRUE);
        }), true);
        if (Boolean.TRUE.equals(visible.getValue())) {
            composer.startReplaceGroup(0x1d5_0002);
            SheetState sheetState = ProgressIndicatorKt.spinner(composer);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Context context = viewModel.getApplication();
            QueryFactory hide = new DismissSheetAction(scope, (SheetState) sheetState, (ValueHolder2) visible, (byte) 4);
            ComposableBlock content = new ComposableBlock(0x1d5_0003, true,
                    new ComposeLambdaHost(scope, viewModel, selected, visible, refreshing, sheetState, context));
            DialogKt.ModalSheetContent(hide, "版本类型", false, 0.0F, null, sheetState, 0L,
                    PaddingModifiers.paddingValues(0.0F, 24.0F, 2), new RoundedCornerShape(62, 28.0F), false, false, null,
                    null, false, content, composer, 100663344, 1572864, 64700);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x1d5_0001);
            composer.endReplaceGroup();
        }
        Map history = (Map) StateFactory.collectAsState(viewModel.getVersionHistory(), composer).getValue();
        Map status = (Map) StateFactory.collectAsState(viewModel.getVersionHistoryStatus(), composer).getValue();
        Object message = status.get(model.getModelCode());
        composer.startReplaceGroup(0x1d5_0004);
        if (message instanceof String && !((String) message).isEmpty()) {
            UiKit.text(composer, (String) message);
        }
        composer.endReplaceGroup();
        Object versions = history.get(model.getModelCode());
        new VersionListContent(versions instanceof List ? (List) versions : List.of(), Set.of(),
                model instanceof DeviceInfo ? (DeviceInfo) model : null, Map.of(), Set.of(), Set.of(), Set.of(),
                viewModel, null, null, null, false).invoke(ColumnScope.INSTANCE, composer, 0);
    }
}
