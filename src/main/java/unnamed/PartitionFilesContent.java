// Body of the ColorOS "查看分区文件" card (UpdateUiKt.ShowPartitionCard): when the account is logged in (enabled; the
// download API checks its permission), the partition list of the package otaVersion (DeviceViews.partitionInfo);
// otherwise nothing loads and the missing permission is named.
package unnamed;

public final class PartitionFilesContent implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;
    public final DeviceModel device;
    public final String otaVersion;
    public final String versionName;
    public final UpdateViewModel viewModel;

    public PartitionFilesContent(boolean enabled, DeviceModel device, String otaVersion, String versionName,
            UpdateViewModel viewModel) {
        this.enabled = enabled;
        this.device = device;
        this.otaVersion = otaVersion;
        this.versionName = versionName;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DeviceInfo info = device == null || device instanceof DeviceInfo ? (DeviceInfo) device
                : new DeviceInfo(device.id, device.name, device.code, device.deviceName);
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F), 8.0F, c -> {
            if (info == null) {
                c.startReplaceGroup(0x5c3f_0003);
                UiKit.text(c, "请先选择设备");
                c.endReplaceGroup();
            } else if (enabled) {
                c.startReplaceGroup(0x5c3f_0001);
                DeviceViews.partitionInfo(info, otaVersion, "", viewModel, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5c3f_0002);
                // The partition list needs the full package's link, which only an account with the download
                // permission gets.
                UiKit.text(c, "当前邮箱无下载权限");
                c.endReplaceGroup();
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
