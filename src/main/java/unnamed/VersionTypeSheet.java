// The Flyme version type ("版本类型") of the settings' device card: a row that opens its sheet, whose options are the
// channel list (UpdateChannelContent kind 0: 跟随本机/稳定版/内测版); "确定" runs UpdateCoroutine2 kind 8.
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class VersionTypeSheet {
    private VersionTypeSheet() {
    }

    /** The label of a channel key, as the channel list names it. */
    static String label(Object channel) {
        if ("daily".equals(channel)) {
            return "内测版";
        }
        return "stable".equals(channel) ? "稳定版" : "跟随本机";
    }

    /**
     * The row (the channel shown) and, while open, the sheet. A picked option is stored at once (the list's own
     * click, FetchTask kind 0); "确定" saves it as the version type, shows "版本类型已更新" and reloads the versions
     * (UpdateCoroutine2 kind 8), then the sheet hides.
     */
    public static void show(Composer composer, FirmwareViewModel viewModel) {
        Object channel = StateFactory.collectAsState(viewModel.getChannelState(), composer).getValue();
        StateCell visible = UiKit.rememberState(composer, Boolean.FALSE);
        StateCell selected = UiKit.rememberState(composer, "follow_device");
        StateCell done = UiKit.rememberState(composer, Boolean.FALSE);
        UiKit.clickableRow(composer, "版本类型", label(channel), UiKit.action(() -> {
            selected.setValue(channel);
            done.setValue(Boolean.FALSE);
            visible.setValue(Boolean.TRUE);
        }), true);
        if (!Boolean.TRUE.equals(visible.getValue())) {
            composer.startReplaceGroup(0x7e5_0001);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(0x7e5_0002);
        SheetState sheetState = ProgressIndicatorKt.spinner(composer);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        Context context = viewModel.getApplication();
        QueryFactory hide = new LaunchTask(scope, sheetState, visible, (byte) 8);
        QueryFactory confirm = UiKit.action(() -> {
            CoroutineLauncher.launch(scope, null, null, new UpdateCoroutine2(viewModel.getSettings(), context, viewModel,
                    selected, done, null, (byte) 8), 3);
            hide.get();
        });
        ComposableBlock content = new ComposableBlock(0x7e5_0003, true, (kotlin.jvm.functions.Function3) (s, c, f) -> {
            Composer inner = (Composer) c;
            UiKit.call(new UpdateChannelContent(true, scope, viewModel, selected, (byte) 0), inner);
            QueryFactoryDialog.actionButtons("取消", "确定", hide, confirm, null, true, true, 0.0F, 0.0F, 0.0F, 0L,
                    inner, 1572918, 1936);
            return kotlin.Unit.INSTANCE;
        });
        DialogKt.ModalSheetContent(hide, "版本类型", false, 0.0F, null, sheetState, 0L,
                PaddingModifiers.paddingValues(0.0F, 24.0F, 2), new RoundedCornerShape(62, 28.0F), false, false, null, null,
                false, content, composer, 100663344, 1572864, 64700);
        composer.endReplaceGroup();
    }
}
