// Compose UI stand-in: a layout node as its measure proxy sees it: the measure strategy (its measure policy with
// intrinsics) and the owner that hands out the current node.
package unnamed;

public class LayoutHost {
    public final Strategy strategy;
    public final Owner owner;

    public LayoutHost(Strategy strategy, Owner owner) {
        this.strategy = strategy;
        this.owner = owner;
    }

    /** A measure policy with its intrinsic measurements (each gets the measuring node and the current layout node). */
    public interface Strategy {
        Object measure(MeasureNode measuring, Object node, long constraints);

        int minWidth(MeasureNode measuring, Object node, int height);

        int maxWidth(MeasureNode measuring, Object node, int height);

        int minHeight(MeasureNode measuring, Object node, int width);

        int maxHeight(MeasureNode measuring, Object node, int width);
    }

    public interface Owner {
        Object getNode();
    }
}
