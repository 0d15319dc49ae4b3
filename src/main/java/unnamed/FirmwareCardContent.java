// The ColorOS update card's first card: the selected model's version information ("查看版本信息"), its update files
// ("查看更新文件": full package link, copy) and its update highlights ("查看更新亮点"), each a collapsible section.
package unnamed;

import androidx.compose.runtime.State;

/**
 * The eleven state cells are the objects the screen passed in. The expand toggles below write to
 * expandedFiles and expandedHighlights, so the screen sees those changes.
 */
public final class FirmwareCardContent implements h81, kotlin.jvm.functions.Function2 {
    public final LocalFirmwareInfo firmwareInfo;
    public final ValueHolder2 autoCheck;
    public final ValueHolder2 lastChecked;
    public final ValueHolder2 selectedDevice;
    public final ValueHolder2 queryText;
    public final ValueHolder2 otaLink;
    public final ValueHolder2 fullLink;
    public final ValueHolder2 incrementalLink;
    public final ValueHolder2 releaseNotes;
    public final ValueHolder2 expandedFiles;
    public final ValueHolder2 expandedHighlights;

    public FirmwareCardContent(LocalFirmwareInfo firmwareInfo, ValueHolder2 autoCheck, ValueHolder2 lastChecked,
            ValueHolder2 selectedDevice, ValueHolder2 queryText, ValueHolder2 otaLink, ValueHolder2 fullLink,
            ValueHolder2 incrementalLink, ValueHolder2 releaseNotes, ValueHolder2 expandedFiles,
            ValueHolder2 expandedHighlights) {
        this.firmwareInfo = firmwareInfo;
        this.autoCheck = autoCheck;
        this.lastChecked = lastChecked;
        this.selectedDevice = selectedDevice;
        this.queryText = queryText;
        this.otaLink = otaLink;
        this.fullLink = fullLink;
        this.incrementalLink = incrementalLink;
        this.releaseNotes = releaseNotes;
        this.expandedFiles = expandedFiles;
        this.expandedHighlights = expandedHighlights;
    }

    /**
     * Turns null into "" so that every section receives a non-null string.
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A surface's content: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        return g(null, composer, changed);
    }

    @Override
    public Object g(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When shouldExecute returns false, the group is skipped and Unit is returned before any
        // state is read.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        UpdateViewModel viewModel = AppState.createUpdateViewModel();
        String versionName = text(StateFactory.collectAsState(viewModel.getVersionName(), composer).getValue());
        String otaVersion = text(StateFactory.collectAsState(viewModel.otaVersion, composer).getValue());
        String releaseDate = text(StateFactory.collectAsState(viewModel.getReleaseDate(), composer).getValue());
        String colorOsVersion = text(StateFactory.collectAsState(viewModel.getRomVersion(), composer).getValue());
        Object selected = selectedDevice.getValue();
        // device is null when the cell holds nothing, or holds something other than a DeviceModel.
        // In that case info is null too.
        DeviceModel device = selected instanceof DeviceModel ? (DeviceModel) selected : null;
        // The highlights' changelog section (UpdateComposable kind 0) takes the model as a DeviceInfo.
        DeviceInfo info = device == null || device instanceof DeviceInfo ? (DeviceInfo) device
                : new DeviceInfo(device.id, device.name, device.code, device.deviceName);
        // While the versions load, the files and the highlights show a spinner.
        boolean loading = Boolean.TRUE.equals(StateFactory.collectAsState(viewModel.cardState, composer).getValue());
        // The package links' long click needs the account's link-copy permission (its stored ColorOS record).
        StateFactory.collectAsState(UserTierStore.CHANGES, composer).getValue();
        AccountInfo account = UserTierStore.INSTANCE.get(AccountToken.COLOROS.name());
        // copyAllowed is false when there is no stored COLOROS record, or when that record's
        // canCopyLink is false.
        boolean copyAllowed = account != null && account.canCopyLink;
        // Comparing against Boolean.TRUE treats a null cell as closed.
        boolean filesOpen = Boolean.TRUE.equals(expandedFiles.getValue());
        boolean highlightsOpen = Boolean.TRUE.equals(expandedHighlights.getValue());
        // The update log of the shown version (its update_log_url), loaded when "查看更新亮点" opens.
        String logId = text(StateFactory.collectAsState(viewModel.getUpdateLogId(), composer).getValue());
        // The logs map must be non-null. When there is no entry for logId yet, notes falls back to
        // the releaseNotes text. Once requestUpdateLog fills the map, a later composition shows
        // the loaded log instead.
        Object log = ((java.util.Map) StateFactory.collectAsState(viewModel.getUpdateLogs(), composer).getValue()).get(logId);
        String notes = log != null ? (String) log : text(releaseNotes.getValue());
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            UpdateUiKt.ShowVersionInfo(true, versionName, otaVersion, "", releaseDate, "", "", colorOsVersion, c, 0);
            UpdateUiKt2.DividerLine(EmptyModifier.INSTANCE, 0.0F, 0L, c, 0, 7);
            // The toggle writes the opposite of the filesOpen value captured in this composition.
            // A click made while open sets the flag to false.
            UpdateUiKt.ShowUpdateFileCard(loading, filesOpen, UiKit.action(() -> expandedFiles.setValue(!filesOpen)), loading,
                    (kotlin.jvm.functions.Function1<Object, Object>) open -> kotlin.Unit.INSTANCE, viewModel, device,
                    otaVersion, text(fullLink.getValue()), versionName, otaVersion, versionName, copyAllowed, c, 0);
            UpdateUiKt2.DividerLine(EmptyModifier.INSTANCE, 0.0F, 0L, c, 0, 7);
            // The changelog of the shown version once loaded; with no update log the section says so.
            UpdateUiKt.ShowUpdateHighlight(loading, highlightsOpen,
                    UiKit.action(() -> {
                        // The log is requested only when the section opens, and before the flag
                        // flips. When logId is empty, the section also gets an empty version name.
                        if (!highlightsOpen) {
                            viewModel.requestUpdateLog(logId);
                        }
                        expandedHighlights.setValue(!highlightsOpen);
                    }), info,
                    logId.isEmpty() ? "" : versionName, notes, loading,
                    (kotlin.jvm.functions.Function1<Object, Object>) open -> kotlin.Unit.INSTANCE, c, 0);
        });
        return kotlin.Unit.INSTANCE;
    }

    /** The card column (ComposeBoxContent classId 0) hands its states on typed State: they are the same ValueHolder2 cells. */
    public FirmwareCardContent(LocalFirmwareInfo firmwareInfo, State autoCheck, State lastChecked, State selectedDevice,
            State queryText, State otaLink, State fullLink, State incrementalLink, State releaseNotes, State expandedFiles,
            State expandedHighlights) {
        // Each State must be a ValueHolder2, or the cast throws a ClassCastException.
        this(firmwareInfo, (ValueHolder2) autoCheck, (ValueHolder2) lastChecked, (ValueHolder2) selectedDevice,
                (ValueHolder2) queryText, (ValueHolder2) otaLink, (ValueHolder2) fullLink, (ValueHolder2) incrementalLink,
                (ValueHolder2) releaseNotes, (ValueHolder2) expandedFiles, (ValueHolder2) expandedHighlights);
    }
}
