package unnamed;

public final class SolidColorPainter extends Brush {

    public final long color;

    public SolidColorPainter(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(float f, long j, PaintHandle paint) {
        // Alpha is reset to 1 because the opacity f is folded into the color itself.
        paint.setAlpha(1.0f);
        long value = this.color;
        if (f != 1.0f) {
            // Example: a color alpha of 0.8 with f = 0.5 gives 0.4.
            value = Colors.copyWithAlpha(Colors.alpha(value) * f, value);
        }
        paint.setColor(value);
        // Clears any shader left from another brush so the solid color is what paints.
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SolidColorPainter) {
            long other = ((SolidColorPainter) o).color;
            int marker = Colors.MARKER;
            // Compares all 64 color bits, consistent with hashCode.
            return UnsignedLongs.equal(this.color, other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = Colors.MARKER;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return CodegenHelpers.concat("SolidColor(value=", Colors.describe(this.color), ")");
    }
}
