// Compose stand-in (obfuscated name): the material scaffold (d) and a composable wrapper that runs its content (c).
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

    /** A wrapper composable (SaveListAdapter kind 1): the stand-in runs its content in place. */
    public static void c(g81 content, Composer composer, int changed) {
        content.i(composer, 0);
    }
}
