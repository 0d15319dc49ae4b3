// The Flyme home screen's detail card: the update files ("查看更新文件", UpdateUiKt2.UpdateInfoCard), the partition
// files ("查看分区文件", FirmwareSection) and the update notes ("查看更新亮点", NoteSection) of the selected device,
// each expandable; loading a section asks the view model for the device's versions. The card's states are read by
// type: its text states in order give the Mask ID / link type / release time / version / file name and the
// partition and note texts, its version states the package and the other package.
package unnamed;

import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailContent implements Function2 {
    public final Object handler;
    public final Object device;
    public final State[] states;

    public DetailContent(Object handler, Object device, State first, State second, State summaryVersion,
            State summaryMaskId, State third, State fourth, State fifth, State sixth,
            State seventh, State eighth, State ninth, State tenth, State eleventh,
            State twelfth, State thirteenth) {
        this.handler = handler;
        this.device = device;
        this.states = new State[] {summaryMaskId, first, second, summaryVersion, third, fourth, fifth, sixth,
                seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth};
    }

    private StateCell remembered(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Sentinels.EMPTY) {
            value = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(value);
        }
        return (StateCell) value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List<String> texts = new ArrayList<>();
        List<VersionInfo> versions = new ArrayList<>();
        for (State state : states) {
            Object value = state == null ? null : state.getValue();
            if (value instanceof String) {
                texts.add((String) value);
            } else if (value instanceof VersionInfo) {
                versions.add((VersionInfo) value);
            }
        }
        StateCell filesOpen = remembered(composer);
        StateCell partitionsOpen = remembered(composer);
        StateCell notesOpen = remembered(composer);
        DeviceInfo deviceInfo = device instanceof DeviceInfo ? (DeviceInfo) device : null;
        FirmwareViewModel viewModel = (FirmwareViewModel) handler;
        QueryFactory onLoad = UiKit.action(() -> AppUiCatalog.selectCatalogModel(viewModel, deviceInfo));
        boolean enabled = deviceInfo != null;
        // The update files' slot 3 is `loading` (IncrementalPackageContent's spinner, StateEffect's
        // key): no version shown yet (summaryVersion empty); expanded then, the section loads them (onLoad).
        boolean loading = enabled && "".equals(states[3].getValue());
        // Its last slot is the account's link-copy permission (copyLinkToClipboard's canCopyLink).
        AccountInfo linkAccount = UserTierStore.INSTANCE.get(AccountToken.FLYME.name());
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // The saved poster's sheet ("更新亮点图片已保存": 查看 / 分享); the copy reports to its scope.
        HighlightImageSaver saved = HighlightImageHelper.SavedImagePanel(composer);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            UpdateUiKt2.UpdateInfoCard(Boolean.TRUE.equals(filesOpen.getValue()), toggle(filesOpen), loading, onLoad,
                    // Link type: the package id the links and downloads take (copyLinkToClipboard's Mask ID), not the
                    // account email; file name: the update path, the incremental's base version (eighth, extraState).
                    viewModel, deviceInfo, text(texts, 0), text(texts, 0), text(texts, 2), text(texts, 3),
                    String.valueOf(states[9].getValue()), versions.isEmpty() ? null : versions.get(0),
                    versions.size() > 1 ? versions.get(1) : null, linkAccount != null && linkAccount.canCopyLink, c, 0);
            UpdateUiKt2.FirmwareSection(Boolean.TRUE.equals(partitionsOpen.getValue()), toggle(partitionsOpen),
                    deviceInfo, text(texts, 5), text(texts, 6), viewModel, loading, onLoad, c, 0);
            // The notes: the shown version's changelog (third, noteState).
            UpdateUiKt2.NoteSection(Boolean.TRUE.equals(notesOpen.getValue()), toggle(notesOpen), deviceInfo,
                    String.valueOf(states[4].getValue()), loading, onLoad, c, 0);
            // "复制版本信息": the shown version's text and its highlight poster (ReleaseInfoCopier); the package links
            // go in only for an account that may copy them.
            UiKit.textButton(c, "复制版本信息", UiKit.action(() -> {
                AccountInfo account = UserTierStore.INSTANCE.get(AccountToken.FLYME.name());
                ReleaseInfoCopier copier = SubscriptionSyncSupportKt.releaseInfoCopier(viewModel, deviceInfo, context,
                        account != null && account.canCopyLink);
                if (copier != null) {
                    SubscriptionSyncSupportKt.launchVersionInfoCopy(UpdateUiKt.getViewModelScope(viewModel), saved, copier);
                }
            }), enabled);
        });
        return Unit.INSTANCE;
    }

    private static String text(List<String> texts, int index) {
        return index < texts.size() ? texts.get(index) : "";
    }

    private static s71 toggle(StateCell open) {
        return UiKit.callback(value -> {
            open.setValue(value instanceof Boolean ? value : Boolean.valueOf(!Boolean.TRUE.equals(open.getValue())));
            return Unit.INSTANCE;
        });
    }
}
