// The Material Card composable: a surface in the card's shape and container colour holding the content.
package unnamed;

public final class Cards {
    private Cards() {
    }

    /** Card(modifier, shape, colors, border, content). */
    public static void card(Object modifier, Object shape, cr colors, Object border, Object content, Composer composer,
            int changed) {
        Surfaces.surface(modifier, shape, colors.containerColor, colors.contentColor, 0.0F, content, composer, changed, 0);
    }
}
