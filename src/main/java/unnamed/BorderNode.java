// The node of a border modifier: width (dp), brush and shape, and the border drawing cache.
package unnamed;

public final class BorderNode extends TagNode {
    public float width;
    public zn brush;
    public Shape shape;
    public BorderCache cache;

    public BorderNode(float width, zn brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
