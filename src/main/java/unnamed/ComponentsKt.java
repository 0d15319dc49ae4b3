// Material Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content): a clickable
// surface in the scheme's primary colour holding the content (hands on to Surfaces.clickableSurface).
package unnamed;

public final class ComponentsKt {
    private ComponentsKt() {
    }

    public static void Button(Object onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, PaddingValues contentPadding, Object content, Composer composer, int changed) {
        ColorScheme scheme = ThemeAccess.colors(composer);
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, scheme.primary, scheme.onPrimary, 0.0F, null,
                content, composer);
    }
}
