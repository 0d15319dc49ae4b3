// The app's "fusion" light effects: the spring and drag math of the floating bottom bar (the glass math), its glass
// Paint, the light spot and glow drawing, and the dialog action button (the app's text button).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

public final class FusionEffects {
    private FusionEffects() {
    }

    /** Spring stiffness (angular frequency squared) for a period in seconds. */
    public static float computeFrequencySquared(float period) {
        return GlassMath.stiffness(period);
    }

    /** The press scale of a control of the given pixel size. */
    public static float computeSmoothFactor(int width, int height, float density) {
        return GlassMath.baseScale(width, height, density);
    }

    /** The drag distance damped by factor and softly limited to max. */
    public static float softClampDistance(float value, float factor, float max) {
        return GlassMath.dampedOffset(value, factor, max);
    }

    /** The bottom bar's glass edge Paint. */
    public static Paint createDefaultGlassPaint(int width, int height, float density, GlassConfig params) {
        return GlassMath.createGlassPaint(width, height, density, params);
    }

    /**
     * The light spot of a glass control: a radial light at the packed position (x high, y low) whose strength is
     * level times visibility; a dark theme gets a softer light.
     */
    public static void drawFusionLight(Object scope, long position, float level, boolean soft, boolean darkTheme,
            float visibility) {
        if (!(scope instanceof DrawingScope) || level * visibility <= 0.001F) {
            return;
        }
        DrawingScope drawScope = (DrawingScope) scope;
        Canvas canvas = CanvasKt.getCanvas(drawScope.getDrawContext().getCanvas());
        long size = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float alpha = Math.min(1.0F, level * visibility * (darkTheme ? 0.35F : 0.6F));
        drawRadialLight(canvas, x, y, Math.max(width, height), 0xFFFFFF, alpha);
    }

    /**
     * The bottom bar's glow over a width x height area: a radial light at the centre whose radius runs from the
     * packed pair's first value to its second times maxScale; darker in a dark theme.
     */
    public static void drawLightGlow(Canvas canvas, float width, float height, long radii, float maxScale,
            boolean darkMode, long size, float blur) {
        float from = Float.intBitsToFloat((int) (radii >> 32));
        float to = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        float radius = Math.max(1.0F, Math.max(from, to) * Math.max(maxScale, 1.0F) + blur);
        drawRadialLight(canvas, width / 2.0F, height / 2.0F, radius, 0xFFFFFF, darkMode ? 0.18F : 0.3F);
    }

    /** A soft glow of the colour over the draw scope (the search field's glow). */
    public static void drawGlowOn(Object scope, long color, float alpha, boolean darkTheme) {
        if (!(scope instanceof DrawingScope) || alpha <= 0.001F) {
            return;
        }
        DrawingScope drawScope = (DrawingScope) scope;
        Canvas canvas = CanvasKt.getCanvas(drawScope.getDrawContext().getCanvas());
        long size = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        int argb = (int) (color >>> 32);
        drawRadialLight(canvas, width / 2.0F, height / 2.0F, Math.max(width, height), argb & 0xFFFFFF,
                Math.min(1.0F, alpha * (darkTheme ? 0.6F : 1.0F)));
    }

    private static void drawRadialLight(Canvas canvas, float x, float y, float radius, int rgb, float alpha) {
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255.0F)));
        int center = a << 24 | rgb & 0xFFFFFF;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new RadialGradient(x, y, Math.max(radius, 1.0F), center, rgb & 0xFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, Math.max(radius, 1.0F), paint);
    }

    /** The support sheet's action button: the app's text button (UiHelpers.button). */
    public static void FusionDialogSurface(String text, Object onClick, Modifier modifier, boolean enabled,
            boolean emphasized, long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, float minHeight, Object shape, Object textStyle, Object contentPadding,
            boolean p13, Object p14, Object p15, boolean p16, Object p17, Object p18, Composer composer, int changed,
            int changed1, int defaults) {
        UiHelpers.button(text, onClick, modifier, enabled, emphasized, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, minHeight, shape, textStyle, contentPadding, p13, p14, p15,
                p16, p17, p18, composer, changed, changed1, defaults);
    }
}
