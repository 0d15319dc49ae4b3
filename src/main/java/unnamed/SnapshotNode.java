// Compose stand-in: the set of state objects a snapshot-flow subscription watches (a MutableScatterSet).
package unnamed;

public final class SnapshotNode extends PackedSet {
    public SnapshotNode() {
        super();
    }
}
