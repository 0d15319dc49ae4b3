// Two bodies under one name. The ColorOS update card's pull-to-refresh content (31 captures):
// ComposeBoxContent with the same arguments (device header, then two cards). And that card's second card
// (18 captures): why no version shows (the view model's version error), and the shown
// version's update panel (UpdateInfoPanel: version info, update files with "点击下载全量包/增量包", partitions, highlights).
package unnamed;

import androidx.compose.runtime.State;

public final class UpdateCardContent implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final ComposeBoxContent box;
    public final UpdateViewModel viewModel;
    public final ValueHolder2 autoCheck;
    public final ValueHolder2 cardState;
    public final ValueHolder2 showFullPackages;
    public final ValueHolder2 selectedDevice;
    public final ValueHolder2 queryText;
    public final ValueHolder2 otaLink;
    public final State fullSize;
    public final State incrementalSize;
    public final State partitionSize;
    public final State noticeText;
    public final ValueHolder2 versionList;
    public final State showPartitions;
    public final State downloadProgress;
    public final ValueHolder2 loggedIn;
    public final ValueHolder2 otaVersion;
    public final ValueHolder2 selectedRegion;
    public final State showIncremental;

    public UpdateCardContent(float padding, Object holder, Object refreshState, StateCell selectedDevice,
            StateCell fullVersion, StateCell incrementalVersion, StateCell partitionVersion, Object release,
            StateCell autoCheck, StateCell lastChecked, StateCell queryText, StateCell otaLink, StateCell fullLink,
            StateCell incrementalLink, StateCell releaseNotes, StateCell expandedFiles, StateCell expandedHighlights,
            UpdateViewModel viewModel, StateCell cardState, StateCell showFullPackages, StateCell fullSize,
            StateCell incrementalSize, StateCell partitionSize, StateCell noticeText, StateCell versionList,
            StateCell showPartitions, StateCell downloadProgress, StateCell loggedIn, StateCell otaVersion,
            StateCell selectedRegion, StateCell showIncremental) {
        this.box = new ComposeBoxContent(padding, new ContentHost(((RefreshHolder) holder).refreshing, holder),
                (ContentArgs) refreshState, selectedDevice, fullVersion, incrementalVersion, partitionVersion,
                new LocalFirmwareInfo(release), autoCheck, lastChecked, queryText, otaLink, fullLink, incrementalLink,
                releaseNotes, expandedFiles, expandedHighlights, viewModel, cardState, showFullPackages, fullSize,
                incrementalSize, partitionSize, noticeText, versionList, showPartitions, downloadProgress, loggedIn,
                otaVersion, selectedRegion, showIncremental);
        this.viewModel = null;
        this.autoCheck = null;
        this.cardState = null;
        this.showFullPackages = null;
        this.selectedDevice = null;
        this.queryText = null;
        this.otaLink = null;
        this.fullSize = null;
        this.incrementalSize = null;
        this.partitionSize = null;
        this.noticeText = null;
        this.versionList = null;
        this.showPartitions = null;
        this.downloadProgress = null;
        this.loggedIn = null;
        this.otaVersion = null;
        this.selectedRegion = null;
        this.showIncremental = null;
    }

    public UpdateCardContent(UpdateViewModel viewModel, ValueHolder2 autoCheck, ValueHolder2 cardState,
            ValueHolder2 showFullPackages, ValueHolder2 selectedDevice, ValueHolder2 queryText, ValueHolder2 otaLink,
            State fullSize, State incrementalSize, State partitionSize, State noticeText, ValueHolder2 versionList,
            State showPartitions, State downloadProgress, ValueHolder2 loggedIn, ValueHolder2 otaVersion,
            ValueHolder2 selectedRegion, State showIncremental) {
        this.box = null;
        this.viewModel = viewModel;
        this.autoCheck = autoCheck;
        this.cardState = cardState;
        this.showFullPackages = showFullPackages;
        this.selectedDevice = selectedDevice;
        this.queryText = queryText;
        this.otaLink = otaLink;
        this.fullSize = fullSize;
        this.incrementalSize = incrementalSize;
        this.partitionSize = partitionSize;
        this.noticeText = noticeText;
        this.versionList = versionList;
        this.showPartitions = showPartitions;
        this.downloadProgress = downloadProgress;
        this.loggedIn = loggedIn;
        this.otaVersion = otaVersion;
        this.selectedRegion = selectedRegion;
        this.showIncremental = showIncremental;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The second card as a surface's content: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (box != null) {
            return box.invoke(scope, composerArg, changedArg);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Object selected = selectedDevice.getValue();
        DeviceModel device = selected instanceof DeviceModel ? (DeviceModel) selected : null;
        String versionName = text(StateFactory.collectAsState(viewModel.getVersionName(), composer).getValue());
        String ota = text(otaVersion.getValue());
        // The selected version's update panel (UpdateInfoPanel type 0): the flags of its sections, held here; its
        // update files (the packages and their download links) show open.
        ValueHolder2 versionOpen = rememberFlag(composer, false);
        ValueHolder2 filesOpen = rememberFlag(composer, true);
        ValueHolder2 highlightsOpen = rememberFlag(composer, false);
        String fullMd5 = text(StateFactory.collectAsState(viewModel.getFullMd5(), composer).getValue());
        String incrementalMd5 = text(StateFactory.collectAsState(viewModel.getIncrementalMd5(), composer).getValue());
        String fullPackageId = text(StateFactory.collectAsState(viewModel.fullLink, composer).getValue());
        String logId = text(StateFactory.collectAsState(viewModel.getUpdateLogId(), composer).getValue());
        Object log = ((java.util.Map) StateFactory.collectAsState(viewModel.getUpdateLogs(), composer).getValue()).get(logId);
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // The account's link-copy permission (its stored ColorOS record): the package links' long click needs it.
        StateFactory.collectAsState(UserTierStore.CHANGES, composer).getValue();
        AccountInfo account = UserTierStore.INSTANCE.get(AccountToken.COLOROS.name());
        boolean copyAllowed = account != null && account.canCopyLink;
        // The update log of the shown version (its update_log_url) is loaded when the panel's "查看更新亮点" opens.
        String highlightsLog = Boolean.TRUE.equals(highlightsOpen.getValue()) ? logId : "";
        // Why the card shows no version of the selected model (the server lacks the model's versions or this phone's).
        String notice = text(noticeText.getValue());
        // The saved poster's sheet ("更新亮点图片已保存": 查看 / 分享); the copy reports to its scope.
        HighlightImageSaver saved = HighlightImageHelper.SavedImagePanel(composer);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            if (!notice.isEmpty()) {
                c.startReplaceGroup(0x5c2e_0003);
                UiKit.text(c, notice, ThemeAccess.typography(c).bodyMedium, ThemeAccess.colors(c).error);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5c2e_0004);
                c.endReplaceGroup();
            }
            Effects.launchedEffect(highlightsLog, viewModel, new ViewModelTask(viewModel, highlightsLog, null, (byte) 2), c);
            if (device != null) {
                c.startReplaceGroup(0x5c2e_0001);
                UpdateUiKt.showColorOsVersion(device, versionName, ota, viewModel, c, 0);
                VersionInfo2 version = selectedVersion(versionName);
                DeviceInfo info = device instanceof DeviceInfo ? (DeviceInfo) device
                        : new DeviceInfo(device.id, device.name, device.code, device.deviceName);
                // The panel shows a size given in bytes as "N GB (bytes)": the record's byte counts where it has them.
                PackageInfo details = new PackageInfo(fullMd5,
                        orElse(version == null ? "" : orElse(version.fullPackageSizeBytes, version.sizeBytes), fullSize),
                        incrementalMd5, orElse(version == null ? "" : version.incrementalPackageSizeBytes, incrementalSize),
                        version == null ? "" : version.sourceVersion, fullPackageId,
                        orElse(version == null ? "" : version.fullPackageUrl, fullPackageId));
                // Loading (the versions load) reaches the version body and the package body; a package's click is the
                // view model's download (its download-permission check), its long click the link copy.
                UiKit.call(UpdateUiKt2.composableLambda(0x5c2e_0010, new UpdateInfoPanel(viewModel, versionOpen, cardState,
                        version, versionName, false, filesOpen, cardState, details, info, copyAllowed, context,
                        UpdateUiKt.getViewModelScope(viewModel), highlightsOpen, false, true,
                        new StateCell(log != null ? String.valueOf(log) : "")), c), c);
                // "复制版本信息": the version's text on the clipboard, then its highlight poster from the update log
                // (UpdateInfoCopier); the package links go in only for an account that may copy them.
                UiKit.textButton(c, "复制版本信息", UiKit.action(() -> SubscriptionSyncSupportKt.launchVersionInfoCopy(
                        UpdateUiKt.getViewModelScope(viewModel), saved, (copyScope, cont) -> new UpdateInfoCopier(info,
                                versionName, version, new UpdateCopyInfo(fullMd5, incrementalMd5, details.updatePath, logId),
                                copyAllowed, viewModel, context, context.getResources().getDisplayMetrics().widthPixels)
                                .copy(copyScope, cont))), true);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5c2e_0002);
                c.endReplaceGroup();
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    private static String orElse(String value, Object fallback) {
        return value != null && !value.isEmpty() ? value
                : text(fallback instanceof State ? ((State) fallback).getValue() : fallback);
    }

    private static ValueHolder2 rememberFlag(Composer composer, boolean initial) {
        return UiKit.rememberState(composer, Boolean.valueOf(initial));
    }

    /** The record of the shown version among the selected model's versions (null while they are not loaded). */
    private VersionInfo2 selectedVersion(String versionName) {
        Object versions = versionList.getValue();
        if (versions instanceof java.util.List) {
            for (Object entry : (java.util.List) versions) {
                if (entry instanceof FirmwareVersion && ((FirmwareVersion) entry).source != null
                        && ((FirmwareVersion) entry).versionName.equals(versionName)) {
                    return ((FirmwareVersion) entry).source;
                }
            }
        }
        return null;
    }

    /** The card column (ComposeBoxContent classId 0) hands its states on typed State: the mutable ones are ValueHolder2 cells. */
    public UpdateCardContent(UpdateViewModel viewModel, State autoCheck, State cardState, State showFullPackages,
            State selectedDevice, State queryText, State otaLink, State fullSize, State incrementalSize, State partitionSize,
            State noticeText, State versionList, State showPartitions, State downloadProgress, State loggedIn,
            State otaVersion, State selectedRegion, State showIncremental) {
        this(viewModel, (ValueHolder2) autoCheck, (ValueHolder2) cardState, (ValueHolder2) showFullPackages,
                (ValueHolder2) selectedDevice, (ValueHolder2) queryText, (ValueHolder2) otaLink, fullSize, incrementalSize,
                partitionSize, noticeText, (ValueHolder2) versionList, showPartitions, downloadProgress,
                (ValueHolder2) loggedIn, (ValueHolder2) otaVersion, (ValueHolder2) selectedRegion, showIncremental);
    }
}
