// Compose runtime stand-in: the snapshot globals under a decompiled name; every static member is Snapshots'.
package unnamed;

public final class SnapshotGlobals extends Snapshots {
    private SnapshotGlobals() {
    }
}
