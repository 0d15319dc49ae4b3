// The partition files of a ColorOS or Flyme package ("查看分区文件"): when first shown for a device and package, the full
// package's payload manifest is read (PartitionLoadCoroutine, its link from UpdateViewModel.fullPackageSource, or for
// Flyme from the firmware view model's fullPackageSource); the
// section shows a progress indicator while it loads, the failure message if it fails, and then one card per partition
// (its name, size and SHA-256, and its download); a version without a full package shows that only full packages have them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class DeviceViews {
    private DeviceViews() {
    }

    public static void partitionInfo(DeviceInfo device, String packageId, String manifest, AppViewModel viewModel,
            Composer composer, int changed) {
        composer.startReplaceGroup(0xd3_0001);
        boolean keysChanged = composer.changed(device) | composer.changed(packageId);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Sentinels.EMPTY) {
            remembered = load(viewModel, device, packageId);
            composer.updateRememberedValue(remembered);
        }
        StateCell[] states = (StateCell[]) remembered;
        Object source = states[0].getValue();
        Object error = states[1].getValue();
        Object payload = states[2].getValue();
        boolean loading = Boolean.TRUE.equals(states[3].getValue());
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 4.0F, c -> {
            if (source == null) {
                UiKit.text(c, "暂无分区文件（仅全量包支持分区下载）");
            } else if (loading) {
                ProgressIndicator.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, 3.0F, 0L, 0, 0.0F, c,
                        390, 58);
            } else if (error != null) {
                UiKit.text(c, String.valueOf(error));
            } else if (!(payload instanceof PayloadMetadata) || ((PayloadMetadata) payload).getPartitions().isEmpty()) {
                UiKit.text(c, "暂无分区文件信息");
            } else {
                PayloadMetadata metadata = (PayloadMetadata) payload;
                String url = metadata.getUrl();
                String fileName = android.net.Uri.parse(url).getLastPathSegment();
                PayloadInfo payloadInfo = new PayloadInfo(url, fileName == null ? "" : fileName);
                LazyHolder request = viewModel instanceof FirmwareViewModel
                        ? new FlymeApiRequestInfo(device == null ? "" : DownloadJobSupportKt.id(device),
                                ((FirmwareViewModel) viewModel).channelOf(packageId), packageId, false, "", "full")
                        : new GenericApiRequestInfo(device == null ? "" : device.id, packageId, false, "", "full");
                for (PartitionInfo partition : metadata.getPartitions()) {
                    c.startMovableGroup(0xd3_0002, partition.name);
                    // The partition's card (SwitchLambda 0, its rows DispatchLambda2 0): 分区名称, 镜像大小, SHA-256.
                    new SwitchLambda(partition, (byte) 0).invoke(ColumnScope.INSTANCE, c, 0);
                    // The download of one partition (PartitionOperationTask kind 2): <package>_<partition>.img, through
                    // the downloads view model and its download-permission check.
                    UiKit.textButton(c, "下载", new PartitionOperationTask(partition, context, payloadInfo, "", request,
                            AppState.getDownloadModel(), (byte) 2), true);
                    c.endMovableGroup();
                }
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * The states of one partition view (source, error, payload manifest, loading): with a full package, the manifest
     * is read by PartitionLoadCoroutine in the view model's scope (its outcome lands in the states).
     */
    private static StateCell[] load(AppViewModel viewModel, DeviceInfo device, String packageId) {
        FullPackageSource source = viewModel instanceof FirmwareViewModel
                ? DownloadJobSupportKt.fullPackageSource((FirmwareViewModel) viewModel, device, packageId)
                : ((UpdateViewModel) viewModel).fullPackageSource(device);
        StateCell sourceState = new StateCell(source);
        StateCell error = new StateCell(null);
        StateCell payload = new StateCell(null);
        StateCell loading = new StateCell(source != null);
        if (source != null) {
            PartitionLoadCoroutine coroutine = new PartitionLoadCoroutine("", java.util.Map.of(), sourceState, error,
                    payload, loading);
            CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(viewModel), Dispatchers.getMain(), null,
                    new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                        @Override
                        public Object invoke(Object scope, Object continuation) {
                            return coroutine.invoke((Continuation) continuation);
                        }
                    }, 2);
        }
        return new StateCell[] {sourceState, error, payload, loading};
    }
}
