// The math of the app's liquid-glass controls (top bar buttons, rail, search field, bottom bar): spring stiffness,
// press scale, drag stretch and damped drag offset, and the glass edge Paint.
package unnamed;

import android.graphics.Paint;

public final class GlassMath {
    private GlassMath() {
    }

    /** Spring stiffness for an oscillation period in seconds. */
    public static float stiffness(float period) {
        return UiUtils.stiffnessForPeriod(period);
    }

    /** The release spring of the glass controls. */
    public static SpringSpecFactory defaultSpring() {
        return SpringSpecFactory.spring(0.775F, stiffness(0.65F), null, 4);
    }

    /** Width over height (1 for an empty size). */
    public static float aspectRatio(float width, float height) {
        return height <= 0.0F || width <= 0.0F ? 1.0F : width / height;
    }

    public static float aspectRatio(int width, int height) {
        return aspectRatio((float) width, (float) height);
    }

    /** Width over height for stretching, kept at 1 for a control that is not laid out yet. */
    public static float stretchRatio(float width, float height) {
        return aspectRatio(width, height);
    }

    public static float stretchRatio(int width, int height) {
        return aspectRatio((float) width, (float) height);
    }

    /**
     * The scale a pressed control grows to: 4 dp more on its shorter side, so small controls grow relatively more
     * (36 dp at density 3 gives 1.11); never more than 1.2.
     */
    public static float baseScale(float width, float height, float density) {
        float side = Math.min(width, height);
        if (side <= 0.0F) {
            return 1.0F;
        }
        return Math.min(1.2F, (side + 4.0F * density) / side);
    }

    public static float baseScale(int width, int height, float density) {
        return baseScale((float) width, (float) height, density);
    }

    /**
     * The drag stretch as packed (scaleX, scaleY): the control stretches along the drag, up to 8 percent at a drag of
     * reach, and narrows across it by half as much; a wide control (ratio above 1) stretches less horizontally.
     */
    public static long dragScale(float reach, float ratio, long drag) {
        float dx = Float.intBitsToFloat((int) (drag >> 32));
        float dy = Float.intBitsToFloat((int) (drag & 0xffffffffL));
        float fx = reach <= 0.0F ? 0.0F : Math.min(1.0F, Math.abs(dx) / reach);
        float fy = reach <= 0.0F ? 0.0F : Math.min(1.0F, Math.abs(dy) / reach);
        float wide = ratio > 0.0F ? ratio : 1.0F;
        float scaleX = 1.0F + 0.08F * fx / wide - 0.04F * fy;
        float scaleY = 1.0F + 0.08F * fy * wide - 0.04F * fx;
        return (long) Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 0xffffffffL;
    }

    /** stretchScale(reach, ratio, drag): the drag stretch under the search field's name. */
    public static long stretchScale(float reach, float ratio, long drag) {
        return dragScale(reach, ratio, drag);
    }

    /** The drag offset damped by factor and softly limited to max (a tanh curve). */
    public static float dampedOffset(float value, float factor, float max) {
        if (max <= 0.0F) {
            return 0.0F;
        }
        return (float) (max * Math.tanh(value * factor / max));
    }

    /** The glass edge Paint of a control of the given pixel size. */
    public static Paint createGlassPaint(float width, float height, float density, GlassConfig config) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1.0F, 0.75F * config.refraction * density / 2.0F));
        int alpha = Math.round(255.0F * (config.drawEdge ? config.edgeAlpha + config.highlightAlpha : config.highlightAlpha));
        paint.setColor(android.graphics.Color.argb(Math.max(0, Math.min(255, alpha)), 255, 255, 255));
        return paint;
    }

    public static Paint createGlassPaint(int width, int height, float density, GlassConfig config) {
        return createGlassPaint((float) width, (float) height, density, config);
    }
}
