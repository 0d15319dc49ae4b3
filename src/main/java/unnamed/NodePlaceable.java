// Compose UI stand-in: the Placeable a node's measurable gives (its measured size).
package unnamed;

public class NodePlaceable extends Placeable {
    public NodePlaceable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
