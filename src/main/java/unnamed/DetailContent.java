// The Flyme home screen's detail card: the shown version's update panel (UpdateInfoPanel type 1: 查看版本信息 with
// 版本号 / Mask ID / 发布时间, 查看更新文件 with the package rows, 查看分区文件, 查看更新亮点) of the selected device,
// and "复制版本信息". The card's states: summaryMaskId, first, second, summaryVersion, third (the changelog), ...,
// eighth (the incremental's base version), in the order of the states array.
package unnamed;

import androidx.compose.runtime.State;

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
        DeviceInfo deviceInfo = device instanceof DeviceInfo ? (DeviceInfo) device : null;
        FirmwareViewModel viewModel = (FirmwareViewModel) handler;
        boolean enabled = deviceInfo != null;
        // The shown version (summaryVersion) with its Mask ID and release time, as the panel's version body and its
        // package rows (links and downloads under the Mask ID) read them.
        VersionInfo version = new VersionInfo();
        version.maskId = String.valueOf(states[0].getValue());
        version.releaseTime = String.valueOf(StateFactory.collectAsState(viewModel.headerState, composer).getValue());
        // The full package (its partitions are read from it): its version names the manifest; its link, else that
        // version, is the package's url.
        FirmwareVersion full = (FirmwareVersion) StateFactory.collectAsState(viewModel.getLatestFullState(), composer).getValue();
        String fullVersion = full == null ? "" : full.version;
        version.manifest = fullVersion;
        // The packages of the shown version: MD5 and size of the full and the incremental one, and the update path
        // (the incremental's base version, eighth).
        PackInfo packages = new PackInfo(String.valueOf(StateFactory.collectAsState(viewModel.thirdState, composer).getValue()),
                String.valueOf(StateFactory.collectAsState(viewModel.fourthState, composer).getValue()),
                String.valueOf(StateFactory.collectAsState(viewModel.firstState, composer).getValue()),
                String.valueOf(StateFactory.collectAsState(viewModel.secondState, composer).getValue()),
                String.valueOf(states[9].getValue()), fullVersion,
                full == null || full.fullUrl.isEmpty() ? fullVersion : full.fullUrl);
        // While the versions load, the version body and the package rows show a spinner.
        StateCell loading = new StateCell(StateFactory.collectAsState(viewModel.checkedState, composer).getValue());
        // The package rows' long click copies a link: the account's link-copy permission.
        AccountInfo linkAccount = UserTierStore.INSTANCE.get(AccountToken.FLYME.name());
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // The sections' open flags: version info, update files, update highlights.
        StateCell versionOpen = remembered(composer);
        StateCell filesOpen = remembered(composer);
        StateCell highlightsOpen = remembered(composer);
        // The saved poster's sheet ("更新亮点图片已保存": 查看 / 分享); the copy reports to its scope.
        HighlightImageSaver saved = HighlightImageHelper.SavedImagePanel(composer);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            // The update panel: 查看版本信息 / 查看更新文件 / 查看分区文件 / 查看更新亮点 (the shown version's changelog, third).
            UiKit.call(UpdateUiKt2.composableLambda(0x5d2e_0010, new UpdateInfoPanel(viewModel, true, versionOpen, loading,
                    String.valueOf(states[3].getValue()), false, version, filesOpen, loading, packages,
                    linkAccount != null && linkAccount.canCopyLink, context, UpdateUiKt.getViewModelScope(viewModel),
                    deviceInfo, highlightsOpen, true, String.valueOf(states[4].getValue())), c), c);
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
}
