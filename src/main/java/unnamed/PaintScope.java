// Compose UI stand-in: a DrawScope as the copied slider/cursor code names it: drawParams (the same object as the
// draw context), the cached stroke paint, context(), and static draw helpers with default masks.
package unnamed;

public abstract class PaintScope extends DrawScope {
    public final DrawParameters drawParams = drawContext;
    public PaintWrapper strokePaint;

    public DrawingContext context() {
        return drawContext;
    }

    /** drawCircle(color, radius, center, alpha, style) with defaults. */
    public static void drawCircle(PaintScope scope, long color, float radius, long center, DrawStyle style, int defaults) {
        scope.drawCircle(color, radius, (defaults & 4) != 0 ? scope.getCenter() : center, style);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with defaults. */
    public static void drawRoundRect(PaintScope scope, long color, long topLeft, long size, long cornerRadius,
            DrawStyle style, int defaults) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }
}
