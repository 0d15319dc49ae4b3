// The draw scope of a layout node's draw modifiers (LayoutNodeDrawScope): it hands density and size questions to
// the canvas draw scope inside and keeps the draw target. The stand-in UI draws nothing, so the draw calls and
// drawContent do nothing; record() keeps the block on the layer.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class NodeDrawScope implements DensityScope {
    public final CanvasDrawScope inner;
    public DrawTarget drawTarget;

    public NodeDrawScope(CanvasDrawScope inner) {
        this.inner = inner;
    }

    public void drawContent() {
    }

    public LayoutDirection getLayoutDirection() {
        return drawTarget != null ? drawTarget.params.getLayoutDirection() : LayoutDirection.Ltr;
    }

    public float toPx(float dp) {
        return inner.toPx(dp);
    }

    /** The density of the canvas draw scope inside (so the scope can stand as a draw context's density). */
    @Override
    public float getDensity() {
        return inner.getDensity();
    }

    @Override
    public float getFontScale() {
        return inner.getFontScale();
    }

    public float toDp(float px) {
        return inner.toDp(px);
    }

    public void record(LayerHolder layer, long size, Function1 block) {
        layer.size = size;
        layer.block = block;
    }

    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha,
            DrawStyle style) {
    }

    public void drawCircle(long color, float radius, long center, DrawStyle style) {
    }

    public void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilterSpec colorFilter, int blendMode) {
    }

    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha,
            ColorFilterSpec colorFilter, int blendMode) {
    }

    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
    }

    public void drawPath(Path path, zn brush, float alpha, DrawStyle style, int blendMode) {
    }

    public void drawPath(Path path, long color, float alpha, DrawStyle style) {
    }

    public void drawRect(zn brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
    }

    public void fillRect(long color, long topLeft, long size, int blendMode) {
    }
}
