// Parameters of the home screen's liquid-glass paint: edge alpha, refraction strength, highlight alpha, tint alpha,
// whether the edge is drawn, the theme, and the blur radius in dp.
package unnamed;

public class GlassConfig {
    public final float edgeAlpha;
    public final float refraction;
    public final float highlightAlpha;
    public final float tintAlpha;
    public final boolean drawEdge;
    public final boolean darkTheme;
    public final int blurRadius;

    public GlassConfig(float edgeAlpha, float refraction, float highlightAlpha, float tintAlpha, boolean drawEdge,
            boolean darkTheme, int blurRadius) {
        this.edgeAlpha = edgeAlpha;
        this.refraction = refraction;
        this.highlightAlpha = highlightAlpha;
        this.tintAlpha = tintAlpha;
        this.drawEdge = drawEdge;
        this.darkTheme = darkTheme;
        this.blurRadius = blurRadius;
    }
}
