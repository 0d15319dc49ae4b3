/*
 * Painter that applies one solid color to a paint. b resets alpha to 1, scales the color's own
 * alpha by f when f is not 1, sets the color and clears any shader. equals and hashCode compare
 * the packed color long.
 */
package unnamed;

public final class SolidColorPainter extends zn {

    public final long color;

    public SolidColorPainter(long color) {
        this.color = color;
    }

    @Override
    public final void b(float f, long j, PaintWrapper paint) {
        paint.setAlpha(1.0f);
        long value = this.color;
        if (f != 1.0f) {
            // For example, a color with alpha 0.8 drawn at f = 0.5 ends up with alpha 0.4.
            value = Color2.copyWithAlpha(Color2.alpha(value) * f, value);
        }
        paint.setColor(value);
        // A shader left from earlier use of the same paint is removed, so only the solid color
        // remains set.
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
            int marker = Color2.companionToken;
            return UnsignedLongs.equal(this.color, other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = Color2.companionToken;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return CodegenHelpers.concat("SolidColor(value=", Color2.describe(this.color), ")");
    }
}
