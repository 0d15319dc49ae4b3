// The app's own filled button (in the subscription form): one node with its click handler and enabled state, its
// container colour and shape, holding the label content. A colour of 0 means the scheme's primary / on-primary.
package unnamed;

public final class AppButton {
    private AppButton() {
    }

    public static void button(Object unused, Object onClick, Modifier modifier, boolean enabled, boolean selected,
            long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            float minHeight, Shape shape, Object border, PaddingValues contentPadding, boolean p14, Object p15,
            Object interactionSource, boolean p17, Object p18, Object content, Composer composer, int changed,
            int changed1, int defaults) {
        ColorScheme scheme = ThemeAccess.colors(composer);
        long container = containerColor != 0L ? containerColor : scheme.primary;
        long onContainer = contentColor != 0L ? contentColor : scheme.onPrimary;
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, container, onContainer, 0.0F, interactionSource,
                content, composer);
    }
}
