/*
 * Forwards to ColorSchemes under another class name. Its five StaticKey fields all hold the same
 * ColorSchemes.LocalColorScheme object, and createColorScheme passes its arguments straight
 * through.
 */
package unnamed;

/** ColorSchemes under the name ColorSchemeKt that the obfuscated callers use: each member hands on to ColorSchemes. */
public final class ColorSchemeKt {
    private ColorSchemeKt() {
    }

    /**
     * Any of the five aliases can be used to read or provide the scheme, since each is the very
     * same reference.
     */
    public static final StaticKey LOCAL = ColorSchemes.LocalColorScheme;

    public static final StaticKey LOCAL_COLOR_SCHEME = ColorSchemes.LocalColorScheme;

    public static final StaticKey LocalColorScheme = ColorSchemes.LocalColorScheme;

    /**
     * Takes sixteen roles in the order shown, then the mask. Because every argument is a long,
     * this order must match ColorSchemes.createColorScheme exactly.
     */
    public static ColorScheme createColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, long error, long onError, long errorContainer,
            long onErrorContainer, int defaultMask) {
        return ColorSchemes.createColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer, onSecondaryContainer, background, onBackground, surface, onSurface, error, onError, errorContainer, onErrorContainer, defaultMask);
    }

    public static final StaticKey key = ColorSchemes.LocalColorScheme;

    public static final StaticKey localColorScheme = ColorSchemes.LocalColorScheme;
}
