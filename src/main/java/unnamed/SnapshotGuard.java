// Compose runtime stand-in: the check that a lazy measure pass is not run inside a read-only snapshot.
package unnamed;

public final class SnapshotGuard {
    private SnapshotGuard() {
    }

    public static void check() {
        Snapshot current = Snapshots.currentOrNull();
        if (current instanceof NestedReadOnlySnapshot) {
            throw new IllegalStateException("Cannot measure inside a read-only snapshot");
        }
    }
}
