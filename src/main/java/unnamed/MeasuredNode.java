// Compose UI stand-in: the layout node a ruler scope provides for: its coordinates and its root (whose ruler state
// is invalidated when rulers change).
package unnamed;

public class MeasuredNode {
    public final NodeCoordinates coordinates = new NodeCoordinates();
    public final Root root = new Root();

    public NodeCoordinates coordinates() {
        return coordinates;
    }

    public Root root() {
        return root;
    }

    public static final class Root {
        public final RulerState rulerState = new RulerState();
    }

    public static final class RulerState {
        public int invalidations;

        public void invalidate() {
            invalidations++;
        }
    }
}
