// The partition files of a Flyme release ("查看分区文件"): the same partition section as ColorOS's
// (DeviceViews.partitionInfo) when the handler is a view model (the Flyme or the ColorOS one), else the release's
// manifest as text.
package unnamed;

public final class ReleaseScreens {
    private ReleaseScreens() {
    }

    public static void PartitionSection(Object device, String releaseId, String manifest, Object handler,
            Composer composer, int changed) {
        if (handler instanceof AppViewModel && device instanceof DeviceInfo) {
            composer.startReplaceGroup(0x4e1_0001);
            DeviceViews.partitionInfo((DeviceInfo) device, releaseId, manifest, (AppViewModel) handler, composer,
                    changed);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x4e1_0002);
            UiKit.labeledValue(composer, releaseId == null ? "" : releaseId, manifest == null ? "" : manifest);
            composer.endReplaceGroup();
        }
    }
}
