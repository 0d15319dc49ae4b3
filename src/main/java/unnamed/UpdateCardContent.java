// Two bodies under one name. The ColorOS update card's pull-to-refresh content (31 captures): the first commit's
// ComposeBoxContent with the same arguments (device header, then two cards). And that card's second card
// (18 captures): the selected model's partition files ("查看分区文件") and the full package's download row.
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
        boolean partitionsOpen = Boolean.TRUE.equals(showPartitions.getValue());
        boolean enabled = Boolean.TRUE.equals(loggedIn.getValue());
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            UpdateUiKt.ShowPartitionCard(enabled, partitionsOpen, UiKit.action(() -> {
                if (showPartitions instanceof ValueHolder2) {
                    ((ValueHolder2) showPartitions).setValue(!partitionsOpen);
                }
            }), device, versionName, ota, viewModel, true,
                    (kotlin.jvm.functions.Function1<Object, Object>) open -> kotlin.Unit.INSTANCE, c, 0);
            if (device != null) {
                c.startReplaceGroup(0x5c2e_0001);
                UpdateUiKt.showColorOsVersion(device, versionName, ota, viewModel, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5c2e_0002);
                c.endReplaceGroup();
            }
        });
        return kotlin.Unit.INSTANCE;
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
