// App composable helper: one row of the device info card: the item's icon, its label and its value.
package unnamed;

public final class Rows {
    private Rows() {
    }

    /** InfoRow(iconRes, label, value, modifier, enabled): icon, label and value in one row (dimmed when disabled). */
    public static void InfoRow(int iconRes, String label, String value, Modifier modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(0x1f0_0001);
        Modifier rowModifier = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean rowEnabled = (defaults & 16) != 0 || enabled;
        UiKit.row(composer, SizeModifiers.fillMaxWidth(rowModifier), 12.0F, c -> {
            ColorScheme colors = ThemeAccess.colors(c);
            Typography typography = ThemeAccess.typography(c);
            long tint = rowEnabled ? colors.onSurfaceVariant : Color2.withAlpha(0.38F, colors.onSurfaceVariant);
            Icon.icon(PainterResources.painterResource(iconRes, c, 0), null,
                    SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), tint, c, 0, 0);
            UiKit.text(c, label, typography.bodyMedium, tint);
            UiKit.text(c, value, typography.bodyMedium, rowEnabled ? colors.onSurface : Color2.withAlpha(0.38F, colors.onSurface));
        });
        composer.endReplaceGroup();
    }
}
