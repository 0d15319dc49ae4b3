// A labelled detail row of the partition and firmware details: the label above its value (the value may be a long
// hash, so it wraps).
package unnamed;

public final class DetailRows {
    private DetailRows() {
    }

    public static void renderLabeledText(String label, String value, boolean monospace, Composer composer, int changed,
            int defaults) {
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 0.0F, 4.0F), 2.0F, c -> {
            Typography typography = ThemeAccess.typography(c);
            UiKit.text(c, label, typography.labelMedium, ThemeAccess.colors(c).onSurfaceVariant);
            UiKit.text(c, value, monospace ? typography.bodySmall : typography.bodyMedium, 0L);
        });
    }
}
