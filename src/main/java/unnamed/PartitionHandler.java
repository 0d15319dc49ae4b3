// What a partition section is given to act on the partition files of a device: the Flyme firmware view model
// (FirmwareViewModel implements it).
package unnamed;

public interface PartitionHandler {
}
