package unnamed;

/** The composition local of the theme's color scheme (ColorSchemes.LocalColorScheme). */
public final class PaletteLocal {
    public static final StaticKey LOCAL = ColorSchemes.LocalColorScheme;

    private PaletteLocal() {
    }
}
