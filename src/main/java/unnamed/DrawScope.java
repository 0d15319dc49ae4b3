// Compose UI stand-in: a DrawScope as the copied draw code names it (CanvasDrawScope is the concrete one): the draw
// context, size()/center(), drawContent()/begin(), the static draw helpers with default masks, and the paint
// settings a shadow-details block sets on it (kept as values). Nothing is drawn.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

public abstract class DrawScope extends jv1 implements DrawingScope {
    /** The draw context (density, direction, canvas, size, transform). */
    public final DrawingContext drawContext = new DrawingContext();
    // Shadow details set by the app's shadow block.
    public long lineWidth;
    public float shadowSize;
    public Object brush;
    public List colors;
    public ColorRecord backgroundColor;
    public float padding;

    public DrawScope() {
        this.f = null;
    }

    @Override
    public DrawingContext getDrawContext() {
        return drawContext;
    }

    /** The draw context under the copied code's name. */
    public DrawingContext drawContext() {
        return drawContext;
    }

    @Override
    public long getSize() {
        return drawContext.getSize();
    }

    public long size() {
        return getSize();
    }

    public long center() {
        return getCenter();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return drawContext.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        DensityScope density = drawContext.getDensity();
        return density != null ? density.getDensity() : 1.0f;
    }

    @Override
    public float getFontScale() {
        DensityScope density = drawContext.getDensity();
        return density != null ? density.getFontScale() : 1.0f;
    }

    @Override
    public float mn(float dp) {
        return toPx(dp);
    }

    /** drawContent(): nothing is drawn in the stand-in. */
    public void drawContent() {
    }

    @Override
    public void b() {
        drawContent();
    }

    /** Starts drawing (the content below comes first). */
    public void begin() {
        drawContent();
    }

    public void setLineWidth(long lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setSize(float size) {
        this.shadowSize = size;
    }

    public void setBrush(Object brush) {
        this.brush = brush;
    }

    public void setColors(List colors) {
        this.colors = colors;
    }

    public void setBackgroundColor(ColorRecord color) {
        this.backgroundColor = color;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    /** drawRect(color, topLeft, size, alpha) with defaults. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int defaults) {
    }

    /** drawPath(path, brush, alpha, style) with defaults. */
    public static void drawPath(DrawScope scope, Path path, zn brush, float alpha, DrawStyle style, int defaults) {
        scope.drawPath(path, brush, (defaults & 4) != 0 ? 1.0f : alpha, (defaults & 8) != 0 ? FillStyle.INSTANCE : style, 3);
    }

    /** drawRect(brush, topLeft, size, alpha, style, blendMode) with defaults. */
    public static void drawBrushWithDefaults(DrawScope scope, zn brush, long topLeft, long size, float alpha,
            DrawStyle style, int blendMode, int defaults) {
        scope.drawRect(brush, topLeft, (defaults & 4) != 0 ? scope.getSize() : size, (defaults & 8) != 0 ? 1.0f : alpha,
                (defaults & 16) != 0 ? FillStyle.INSTANCE : style, (defaults & 32) != 0 ? 3 : blendMode);
    }
}
