// Compose runtime stand-in: the persistent map a SnapshotStateMap record holds (SyncedEntry.owner).
package unnamed;

public interface EntryOwner extends java.util.Map {
}
