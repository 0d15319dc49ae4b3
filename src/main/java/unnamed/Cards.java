// The Material Card composable: a surface in the card's shape and container colour holding the content.
package unnamed;

public final class Cards {
    private Cards() {
    }

    /** Card(modifier, shape, colors, border, content). */
    public static void card(Object modifier, Object shape, cr colors, Object border, Object content, Composer composer,
            int changed) {
        Surfaces.surface(modifier, shape, colors.containerColor, colors.contentColor, 0.0F, columnContent(content),
                composer, changed, 0);
    }

    /** A card's content is a ColumnScope lambda (scope, composer, changed): called in the column scope as the surface's children. */
    public static Object columnContent(Object content) {
        if (content == null) {
            return null;
        }
        return (kotlin.jvm.functions.Function2) (composer, changed) -> {
            UiKit.call(content, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        };
    }
}
