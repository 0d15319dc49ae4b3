// App/material composables under a merged holder name: rememberComposableLambda (UpdateUiKt2), HorizontalDivider
// (UpdateUiKt2.DividerLine) and the changelog text (MarkdownText with the given line height).
package unnamed;

public final class Composables {
    private Composables() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return UpdateUiKt2.composableLambda(key, block, composer);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UpdateUiKt2.DividerLine(modifier, thickness, color, composer, changed, defaults);
    }

    /** A changelog as markdown text in the body style and colour, with lineHeight (a TextUnit). */
    public static void richText(String text, long lineHeight, Composer composer, int changed) {
        MarkdownText.Content(text, null, ThemeAccess.colors(composer).onSurface, 0, ThemeAccess.typography(composer).bodyMedium,
                null, null, null, null, null, lineHeight, null, true, composer, 0, 24576, 15338 | 0x400);
    }
}
