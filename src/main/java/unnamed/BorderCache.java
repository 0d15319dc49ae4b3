/*
 * Mutable holder for the bitmap, canvas, draw scope and path used when drawing a border; every
 * field starts as null. Equality and hashing cover all four fields and compare nulls without
 * failing.
 */
package unnamed;

public final class BorderCache {

    public ImageBitmap imageBitmap = null;
    public CanvasWrapper canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public Path borderPath = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderCache that)) return false;
        return StringUtils3.safeEquals(imageBitmap, that.imageBitmap)
            && StringUtils3.safeEquals(canvas, that.canvas)
            && StringUtils3.safeEquals(canvasDrawScope, that.canvasDrawScope)
            && StringUtils3.safeEquals(borderPath, that.borderPath);
    }

    @Override
    public int hashCode() {
        // The hash combines the fields in declaration order with multiplier 31, and with every
        // field null the result is 0. Because the fields are mutable, changing one changes the
        // hash, so an instance must not be changed while it is stored as a hash key.
        int result = imageBitmap == null ? 0 : imageBitmap.hashCode();
        result = result * 31 + (canvas == null ? 0 : canvas.hashCode());
        result = result * 31 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode());
        result = result * 31 + (borderPath == null ? 0 : borderPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
    }
}
