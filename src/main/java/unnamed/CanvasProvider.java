// The drawing canvas (Compose Canvas): the operations the app's drawing code calls. CanvasWrapper (AndroidCanvas)
// hands them on to an android.graphics.Canvas.
package unnamed;

public interface CanvasProvider {
    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(Path path, int clipOp);

    void drawLine(long start, long end, PaintWrapper paint);

    void enableZ();

    void disableZ();

    /** Clips to a rectangle (intersect). */
    static void clip(CanvasProvider canvas, BoundsRect bounds) {
        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }

    static void clipRect(CanvasProvider canvas, BoundsRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    /** save() under the copied code's name. */
    default void n() {
        save();
    }

    /** Multiplies the current matrix by a 4x4 matrix (column-major floats); nothing is drawn in the stand-in. */
    default void concat(float[] matrix) {
    }

    /** Draws path with paint. */
    void drawPath(Path path, PaintWrapper paint);

    /** Draws a platform path (a paragraph's selection/highlight path) with paint. */
    void drawPath(android.graphics.Path path, PaintWrapper paint);
}
