// A command of a vector path (PathNode): whether it is a curve and whether a quadratic one. The compiled
// subclasses pass the defaults mask of (isCurve, isQuad): an unset bit 0 means a curve.
package unnamed;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
