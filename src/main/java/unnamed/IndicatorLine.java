// The text field's indicator line modifier: a border of thickness and brush along the field's shape (data
// only; the stand-in draws nothing).
package unnamed;

public final class IndicatorLine implements Modifier.Element {
    public final float thickness;
    public final zn brush;
    public final Shape shape;

    public IndicatorLine(float thickness, zn brush, Shape shape) {
        this.thickness = thickness;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndicatorLine)) {
            return false;
        }
        IndicatorLine line = (IndicatorLine) other;
        return line.thickness == thickness && line.brush.equals(brush) && line.shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(thickness) * 31 + brush.hashCode()) * 31 + shape.hashCode();
    }
}
