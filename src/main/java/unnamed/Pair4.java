// BorderStroke: a line thickness (dp) and the brush it is drawn with (the text field indicator line).
package unnamed;

public final class Pair4 {
    public final float thickness;
    public final zn brush;

    public Pair4(float thickness, zn brush) {
        this.thickness = thickness;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair4 && ((Pair4) other).thickness == thickness && ((Pair4) other).brush.equals(brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(thickness) * 31 + brush.hashCode();
    }
}
