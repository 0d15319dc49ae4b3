// The look of a glass surface: background colour, shadow elevation, surface colour, tint alpha, dark theme and
// effect strength.
package unnamed;

public final class SurfaceStyle {
    public final long backgroundColor;
    public final float shadowElevation;
    public final long surfaceColor;
    public final float alpha;
    public final boolean dark;
    public final float strength;

    public SurfaceStyle(long backgroundColor, float shadowElevation, long surfaceColor, float alpha, boolean dark,
            float strength) {
        this.backgroundColor = backgroundColor;
        this.shadowElevation = shadowElevation;
        this.surfaceColor = surfaceColor;
        this.alpha = alpha;
        this.dark = dark;
        this.strength = strength;
    }
}
