// Compose UI stand-in: DrawScope, the receiver of draw blocks: density, size, layout direction, the draw context
// and the draw calls. The stand-in renders nothing, so the draw calls do nothing by default.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public interface DrawingScope extends DensityScope {
    DrawingContext getDrawContext();

    long getSize();

    LayoutDirection getLayoutDirection();

    /** The centre of the drawing area (packed floats). */
    default long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float textUnitToDp(long textUnit) {
        return spToDp(textUnit);
    }

    /** Dp to px (toPx under the copied code's name). */
    default float scaled(float dp) {
        return toPx(dp);
    }

    /** Records block into layer at size (the layer keeps it). */
    default void record(LayerHolder layer, long size, Function1 block) {
        layer.size = size;
        layer.block = block;
    }

    default void drawCircle(long color, float radius, long center, DrawStyle style) {
    }

    default void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha,
            ColorFilterSpec colorFilter, int blendMode) {
    }

    default void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilterSpec colorFilter, int blendMode) {
    }

    default void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
    }

    default void drawRect(zn brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
    }

    default void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha,
            DrawStyle style) {
    }

    default void drawPath(Path path, zn brush, float alpha, DrawStyle style, int blendMode) {
    }

    default void drawPath(Path path, long color, float alpha, DrawStyle style) {
    }

    default void fillRect(long color, long topLeft, long size, int blendMode) {
    }

    default void drawLine(long color, long start, long end, float strokeWidth, int cap) {
    }

    /** drawLine(color, start, end, strokeWidth, cap) with the masked parameters defaulted. */
    static void drawLineWithDefaults(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap,
            int defaults) {
        scope.drawLine(color, start, end, (defaults & 8) != 0 ? 0.0f : strokeWidth, (defaults & 16) != 0 ? 0 : cap);
    }

    /** drawPath(path, color, alpha, style) with the masked parameters defaulted. */
    static void drawPathWithDefaults(DrawingScope scope, Path path, long color, float alpha, DrawStyle style, int defaults) {
        scope.drawPath(path, color, (defaults & 4) != 0 ? 1.0f : alpha, (defaults & 8) != 0 ? FillStyle.INSTANCE : style);
    }
}
