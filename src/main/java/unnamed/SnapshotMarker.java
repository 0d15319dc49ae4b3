// Compose runtime stand-in: the marker object of the snapshot globals (Compose's emptyLambda/pending marker).
package unnamed;

public final class SnapshotMarker {
    public static final SnapshotMarker INSTANCE = new SnapshotMarker();

    private SnapshotMarker() {
    }
}
