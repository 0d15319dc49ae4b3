// Two roles under one name: the refresh state the ColorOS update card's content reads (loading: a refresh is running)
// and the app's content host that the main activity composes its screens in (render: the content on the theme's
// background, filling the window).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentHost {
    public final boolean loading;
    public final Object source;

    public ContentHost(boolean loading, Object source) {
        this.loading = loading;
        this.source = source;
    }

    /** The content filling the window on the scheme's background colour. */
    public static void render(boolean dark, Object content, Composer composer, int changed) {
        long background = ThemeAccess.colors(composer).background;
        Surfaces.surface(SizeModifiers.FILL_SIZE, Shapes.RECTANGLE, background, 0L, 0.0F,
                (Function2<Object, Object, Object>) (c, flags) -> {
                    UiKit.call(content, (Composer) c);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 8);
    }
}
