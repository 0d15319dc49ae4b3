// Compose runtime stand-in: GlobalSnapshot, the snapshot current when no other one is entered.
package unnamed;

public final class RootSnapshot extends pb2 {
    public RootSnapshot(long id) {
        super(id, SnapshotIdSet.EMPTY, null, null);
    }

    @Override
    public pb2 cl(kotlin.jvm.functions.Function1 readObserver, kotlin.jvm.functions.Function1 writeObserver) {
        return new pb2(Snapshots.nextId(), invalid, readObserver, writeObserver);
    }
}
