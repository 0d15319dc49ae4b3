// The floating bottom bar's glass paint parameters: the same parameters as GlassConfig under the name the bar uses.
package unnamed;

public final class GlassParams extends GlassConfig {
    public GlassParams(float edgeAlpha, float refraction, float highlightAlpha, float tintAlpha, boolean drawEdge,
            boolean darkTheme, int blurRadius) {
        super(edgeAlpha, refraction, highlightAlpha, tintAlpha, drawEdge, darkTheme, blurRadius);
    }
}
