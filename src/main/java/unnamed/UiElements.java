// Compose UI stand-in: small layout elements under a decompiled holder name: Spacer (Spacers) and HorizontalDivider
// (UpdateUiKt2.DividerLine).
package unnamed;

public final class UiElements {
    private UiElements() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        UpdateUiKt2.DividerLine(modifier, thickness, color, composer, changed, defaults);
    }
}
