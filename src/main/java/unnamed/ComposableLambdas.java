// DevicePartitionSection: the partition files section of a device's firmware (hands on to
// ReleaseScreens.PartitionSection with the partition name and version).
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static void DevicePartitionSection(Device device, String partitionName, String partitionVersion,
            PartitionHandler handler, Composer composer, int changed) {
        ReleaseScreens.PartitionSection(device, partitionName, partitionVersion, handler, composer, changed);
    }
}
