// The glass (blurred backdrop) background of the app's floating controls: the control is clipped to its shape and
// blurs what the backdrop host (ScrollHost) draws behind it, tinted by tintAlpha. The stand-in keeps the clip.
package unnamed;

public final class GlassSurface {
    private GlassSurface() {
    }

    public static Modifier glassBackground(Modifier modifier, ScrollHost backdrop, Shape shape, float blurRadius,
            float tintAlpha, float alpha, Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        return shape == null ? base : LayerModifiers.clip(base, shape);
    }
}
