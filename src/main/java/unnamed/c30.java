package unnamed;

/** ColorSchemes under the name c30 that the obfuscated callers use: each member hands on to ColorSchemes. */
public final class c30 {
    private c30() {
    }

    public static final StaticKey b = ColorSchemes.LocalColorScheme;

    public static long d(ColorScheme colorScheme, ColorKeyToken token) {
        return ColorSchemes.colorByToken(colorScheme, token);
    }
}
