// The theme colour lookups the text field colours use: LocalColorScheme and ColorScheme.fromToken (both
// hand on to ColorSchemes).
package unnamed;

public final class ThemeColorLookup {
    /** LocalColorScheme. */
    public static final StaticKey localColors = ColorSchemes.LocalColorScheme;

    private ThemeColorLookup() {
    }

    /** The colour of role in scheme. */
    public static long colorFor(ColorScheme scheme, ColorKeyToken role) {
        return ColorSchemes.colorByToken(scheme, role);
    }
}
