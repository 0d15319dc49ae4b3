// Compose UI stand-in: LayoutCoordinates as the copied ruler/spot code uses them (nothing is placed: every position
// is the origin and the size is what was recorded).
package unnamed;

public class NodeCoordinates implements sd2 {
    public long size;
    public NodeCoordinates parent;

    public long size() {
        return size;
    }

    public NodeCoordinates parentCoordinates() {
        return parent;
    }

    public long toRoot(long position) {
        return position;
    }

    public long localPositionOf(NodeCoordinates source, long position) {
        return position;
    }
}
