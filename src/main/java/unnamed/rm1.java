// Compose stand-in (obfuscated name): the material scaffold (d) and a saveable list item's content (c).
package unnamed;

public final class rm1 {
    private rm1() {
    }

    /**
     * Scaffold: the top bar, the content (given the inner padding) and the bottom bar, one under the other. The
     * snackbar host, floating button, colours and insets are not drawn by the stand-in.
     */
    public static void d(Modifier modifier, ComposableBlock topBar, ComposableBlock bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, ComposableBlock content, Composer composer, int changed) {
        UiKit.column(composer, modifier != null ? modifier : SizeModifiers.FILL_SIZE, 0.0F, c -> {
            if (topBar != null) {
                Lambdas.call2(topBar, c, 0);
            }
            if (content != null) {
                content.invoke(new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), c, 0);
            }
            if (bottomBar != null) {
                Lambdas.call2(bottomBar, c, 0);
            }
        });
    }

    /** The content of a saveable list item: its text. */
    public static void c(String text, Composer composer, int changed) {
        UiKit.text(composer, text);
    }
}
