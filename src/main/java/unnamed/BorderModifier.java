// Modifier.border(width, brush, shape): the border element keeps its width (dp), brush and shape on the node.
package unnamed;

public final class BorderModifier implements Modifier.Element {
    public final float width;
    public final zn brush;
    public final Shape shape;

    public BorderModifier(float width, zn brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    public boolean equals(Object other) {
        if (!(other instanceof BorderModifier)) {
            return false;
        }
        BorderModifier border = (BorderModifier) other;
        return border.width == width && border.brush.equals(brush) && border.shape.equals(shape);
    }

    public int hashCode() {
        return (Float.hashCode(width) * 31 + brush.hashCode()) * 31 + shape.hashCode();
    }
}
