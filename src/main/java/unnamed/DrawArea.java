// Compose UI stand-in: a DrawScope as the copied slider-thumb code names it (size(), drawContext(), static draw
// helpers with default masks; nothing is drawn).
package unnamed;

public interface DrawArea extends DrawingScope {
    default long size() {
        return getSize();
    }

    default DrawingContext drawContext() {
        return getDrawContext();
    }

    static void drawCircle(DrawArea scope, long color, float radius, long center, DrawStyle style, int defaults) {
        scope.drawCircle(color, radius, center, style);
    }

    static void drawRoundRect(DrawArea scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style,
            int defaults) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }
}
