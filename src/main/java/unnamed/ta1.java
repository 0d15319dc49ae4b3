// Colour constants (Color.Companion) as inlined code reads them: h is the grey (0xFF888888) the about card
// draws its version line in. Which of Compose's named colours h was is not recorded; grey fits its use.
package unnamed;

public final class ta1 {
    public static final long h = Color2.fromArgb(0xFF888888L);

    private ta1() {
    }
}
