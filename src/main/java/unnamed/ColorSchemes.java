/*
 * Resolves theme colours from a ColorScheme. tokenToColor maps a colour value to the content
 * colour paired with it, colorByToken reads one slot chosen by a ColorKeyToken, and
 * createColorScheme fills a scheme from arguments and light defaults. resolveColor and
 * currentColorByToken get the current scheme from the Composer through the LocalColorScheme key
 * built in the static block. That key must be consumable where they run. resolveColor also falls
 * back to LocalContentColor when tokenToColor returns 16.
 */
package unnamed;

public abstract class ColorSchemes {
    /**
     * resolveColor and currentColorByToken consume this key to get the scheme in effect.
     */
    public static final StaticKey LocalColorScheme;
    /**
     * Built the same way as LocalColorScheme but from its own provider; nothing in this class
     * consumes it.
     */
    public static final StaticKey LocalDarkColorScheme;

    static {
        DefaultProvider schemeProvider = new DefaultProvider((byte) 27);
        LocalColorScheme = new StaticKey(schemeProvider, (byte) 1);

        DefaultProvider darkSchemeProvider = new DefaultProvider((byte) 28);
        LocalDarkColorScheme = new StaticKey(darkSchemeProvider, (byte) 1);
    }

    /**
     * Compares token with the scheme's slots in a fixed order and returns the on-colour of the
     * first slot that matches. If two slots hold the same value, the earlier check wins: when
     * primary and secondary both equal the token, onPrimary comes back. Only value equality
     * through ColorUtils.isSame counts, not which slot the caller meant.
     */
    public static final long tokenToColor(ColorScheme colorScheme, long token) {
        // These on-colours are read up front because the nested branches below return them.
        long primary = colorScheme.primary;
        long onTertiaryFixed = colorScheme.onTertiaryFixed;
        long onSecondaryFixed = colorScheme.onSecondaryFixed;
        long onPrimaryFixed = colorScheme.onPrimaryFixed;
        long onSurface = colorScheme.onSurface;
        int stability = Color2.STABILITY;

        if (ColorUtils.isSame(token, primary)) {
            return colorScheme.onPrimary;
        }
        if (ColorUtils.isSame(token, colorScheme.secondary)) {
            return colorScheme.onSecondary;
        }
        if (ColorUtils.isSame(token, colorScheme.tertiary)) {
            return colorScheme.onTertiary;
        }
        if (ColorUtils.isSame(token, colorScheme.background)) {
            return colorScheme.onBackground;
        }
        if (ColorUtils.isSame(token, colorScheme.error)) {
            return colorScheme.onError;
        }
        if (ColorUtils.isSame(token, colorScheme.primaryContainer)) {
            return colorScheme.onPrimaryContainer;
        }
        if (ColorUtils.isSame(token, colorScheme.secondaryContainer)) {
            return colorScheme.onSecondaryContainer;
        }
        if (ColorUtils.isSame(token, colorScheme.tertiaryContainer)) {
            return colorScheme.onTertiaryContainer;
        }
        if (ColorUtils.isSame(token, colorScheme.errorContainer)) {
            return colorScheme.onErrorContainer;
        }
        if (ColorUtils.isSame(token, colorScheme.inverseSurface)) {
            return colorScheme.inverseOnSurface;
        }
        // A match with surface skips straight to the final return of onSurface; every other value
        // goes on to the variant and fixed checks.
        if (!ColorUtils.isSame(token, colorScheme.surface)) {
            // surfaceVariant is tested before the shade group because it pairs with
            // onSurfaceVariant, not onSurface.
            if (ColorUtils.isSame(token, colorScheme.surfaceVariant)) {
                return colorScheme.onSurfaceVariant;
            }
            // A match with any of the seven surface shades (bright, dim and the five containers)
            // leaves this block and returns onSurface. Only values that match none of them reach
            // the fixed-colour checks.
            if (!ColorUtils.isSame(token, colorScheme.surfaceBright) && !ColorUtils.isSame(token, colorScheme.surfaceContainer)
                    && !ColorUtils.isSame(token, colorScheme.surfaceContainerHigh) && !ColorUtils.isSame(token, colorScheme.surfaceContainerHighest)
                    && !ColorUtils.isSame(token, colorScheme.surfaceContainerLow) && !ColorUtils.isSame(token, colorScheme.surfaceContainerLowest)
                    && !ColorUtils.isSame(token, colorScheme.surfaceDim)) {
                // A fixed colour and its dim variant share one on-colour, so either one maps to
                // the same result.
                if (ColorUtils.isSame(token, colorScheme.primaryFixed) || ColorUtils.isSame(token, colorScheme.primaryFixedDim)) {
                    return onPrimaryFixed;
                }
                if (ColorUtils.isSame(token, colorScheme.secondaryFixed) || ColorUtils.isSame(token, colorScheme.secondaryFixedDim)) {
                    return onSecondaryFixed;
                }
                if (ColorUtils.isSame(token, colorScheme.tertiaryFixed) || ColorUtils.isSame(token, colorScheme.tertiaryFixedDim)) {
                    return onTertiaryFixed;
                }
                // No slot matched, so Color2.UNSPECIFIED is returned instead of a scheme colour.
                return Color2.UNSPECIFIED;
            }
        }
        return onSurface;
    }

    /**
     * Reads the current scheme from the composition and returns the colour that tokenToColor pairs
     * with colorToken. For example, a token equal to scheme.error gives scheme.onError.
     */
    public static final long resolveColor(long colorToken, Composer composer) {
        // Opens a group under this fixed key. endGroup must run after the consume calls to keep
        // the group balanced, so no early return may go between them.
        composer.startGroup(89374938);
        Object objK2 = composer.consume(LocalColorScheme);
        long rawColor = tokenToColor((ColorScheme) objK2, colorToken);
        // LocalContentColor is consumed only on this branch, so the composition reads it only when
        // the mapped value is 16.
        long resolvedColor = rawColor == 16L ? ((Color2) composer.consume(DialogKt.LocalContentColor)).value : rawColor;
        composer.endGroup(false);
        return resolvedColor;
    }

    /**
     * Returns the scheme slot named by token by switching on its ordinal, so the case numbers
     * depend on ColorKeyToken's declaration order. Inserting or reordering a constant there shifts
     * every later case onto the wrong slot. Example: ordinal 25 reads primary.
     */
    public static final long colorByToken(ColorScheme colorScheme, ColorKeyToken token) {
        switch (token.ordinal()) {
            case 0: return colorScheme.background;
            case 1: return colorScheme.error;
            case 2: return colorScheme.errorContainer;
            case 3: return colorScheme.inverseOnSurface;
            case 4: return colorScheme.inversePrimary;
            case 5: return colorScheme.inverseSurface;
            case 6: return colorScheme.onBackground;
            case 7: return colorScheme.onError;
            case 8: return colorScheme.onErrorContainer;
            case 9: return colorScheme.onPrimary;
            case 10: return colorScheme.onPrimaryContainer;
            case 11: return colorScheme.onPrimaryFixed;
            case 12: return colorScheme.onPrimaryFixedVariant;
            case 13: return colorScheme.onSecondary;
            case 14: return colorScheme.onSecondaryContainer;
            case 15: return colorScheme.onSecondaryFixed;
            case 16: return colorScheme.onSecondaryFixedVariant;
            case 17: return colorScheme.onSurface;
            case 18: return colorScheme.onSurfaceVariant;
            case 19: return colorScheme.onTertiary;
            case 20: return colorScheme.onTertiaryContainer;
            case 21: return colorScheme.onTertiaryFixed;
            case 22: return colorScheme.onTertiaryFixedVariant;
            case 23: return colorScheme.outline;
            case 24: return colorScheme.outlineVariant;
            case 25: return colorScheme.primary;
            case 26: return colorScheme.primaryContainer;
            case 27: return colorScheme.primaryFixed;
            case 28: return colorScheme.primaryFixedDim;
            case 29: return colorScheme.scrim;
            case 30: return colorScheme.secondary;
            case 31: return colorScheme.secondaryContainer;
            case 32: return colorScheme.secondaryFixed;
            case 33: return colorScheme.secondaryFixedDim;
            case 34: return colorScheme.surface;
            case 35: return colorScheme.surfaceBright;
            case 36: return colorScheme.surfaceContainer;
            case 37: return colorScheme.surfaceContainerHigh;
            case 38: return colorScheme.surfaceContainerHighest;
            case 39: return colorScheme.surfaceContainerLow;
            case 40: return colorScheme.surfaceContainerLowest;
            case 41: return colorScheme.surfaceDim;
            case 42: return colorScheme.surfaceTint;
            case 43: return colorScheme.surfaceVariant;
            case 44: return colorScheme.tertiary;
            case 45: return colorScheme.tertiaryContainer;
            case 46: return colorScheme.tertiaryFixed;
            case 47: return colorScheme.tertiaryFixedDim;
            // Reached only for an ordinal above 47. Logger2.noWhenBranch is called, and 0 is
            // returned if that call comes back.
            default:
                Logger2.noWhenBranch();
                return 0L;
        }
    }

    /**
     * Same lookup as colorByToken, but against the scheme currently provided in the composition.
     * Unlike resolveColor, it opens no group of its own.
     */
    public static final long currentColorByToken(ColorKeyToken token, Composer composer) {
        Object obj = composer.consume(LocalColorScheme);
        return colorByToken((ColorScheme) obj, token);
    }

    // Each set bit of defaultMask replaces the matching argument with its light default
    public static ColorScheme createColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, long error, long onError, long errorContainer,
            long onErrorContainer, int defaultMask) {
        // Bits: 0x1 primary, 0x2 onPrimary, 0x4 primaryContainer, 0x8 onPrimaryContainer, 0x20 to
        // 0x100 the four secondary arguments, 0x2000 background, 0x4000 onBackground, 0x8000
        // surface, 0x10000 onSurface, 0x400000 to 0x2000000 the four error arguments. The bits
        // between these are ignored. primary is overwritten in place, so both places it is passed
        // below get the default. Example: mask 0x3 swaps in the light primary and onPrimary and
        // keeps every other argument.
        if ((defaultMask & 1) != 0) {
            primary = LightColorTokens.PRIMARY;
        }
        long resolvedOnPrimary = (defaultMask & 2) != 0 ? LightColorTokens.ON_PRIMARY : onPrimary;
        long resolvedPrimaryContainer = (defaultMask & 4) != 0 ? LightColorTokens.PRIMARY_CONTAINER : primaryContainer;
        long resolvedOnPrimaryContainer = (defaultMask & 8) != 0 ? LightColorTokens.ON_PRIMARY_CONTAINER : onPrimaryContainer;
        // Slots without a parameter always take the light token, whatever the mask:
        // inversePrimary, the tertiary group, surfaceVariant and its on-colour, the inverse pair,
        // the outlines, scrim, the surface shades and all the fixed colours.
        long inversePrimary = LightColorTokens.INVERSE_PRIMARY;
        long resolvedSecondary = (defaultMask & 0x20) != 0 ? LightColorTokens.SECONDARY : secondary;
        long resolvedOnSecondary = (defaultMask & 0x40) != 0 ? LightColorTokens.ON_SECONDARY : onSecondary;
        long resolvedSecondaryContainer = (defaultMask & 0x80) != 0 ? LightColorTokens.SECONDARY_CONTAINER : secondaryContainer;
        long resolvedOnSecondaryContainer = (defaultMask & 0x100) != 0 ? LightColorTokens.ON_SECONDARY_CONTAINER : onSecondaryContainer;
        long tertiary = LightColorTokens.TERTIARY;
        long onTertiary = LightColorTokens.ON_TERTIARY;
        long tertiaryContainer = LightColorTokens.TERTIARY_CONTAINER;
        long onTertiaryContainer = LightColorTokens.ON_TERTIARY_CONTAINER;
        long resolvedBackground = (defaultMask & 0x2000) != 0 ? LightColorTokens.BACKGROUND : background;
        long resolvedOnBackground = (defaultMask & 0x4000) != 0 ? LightColorTokens.ON_BACKGROUND : onBackground;
        long resolvedSurface = (0x8000 & defaultMask) != 0 ? LightColorTokens.SURFACE : surface;
        long resolvedOnSurface = (0x10000 & defaultMask) != 0 ? LightColorTokens.ON_SURFACE : onSurface;
        long surfaceVariant = LightColorTokens.SURFACE_VARIANT;
        long onSurfaceVariant = LightColorTokens.ON_SURFACE_VARIANT;
        long inverseSurface = LightColorTokens.INVERSE_SURFACE;
        long inverseOnSurface = LightColorTokens.INVERSE_ON_SURFACE;
        long resolvedError = (0x400000 & defaultMask) != 0 ? LightColorTokens.ERROR : error;
        long resolvedOnError = (0x800000 & defaultMask) != 0 ? LightColorTokens.ON_ERROR : onError;
        long resolvedErrorContainer = (0x1000000 & defaultMask) != 0 ? LightColorTokens.ERROR_CONTAINER : errorContainer;
        long resolvedOnErrorContainer = (defaultMask & 0x2000000) != 0 ? LightColorTokens.ON_ERROR_CONTAINER : onErrorContainer;
        long outline = LightColorTokens.OUTLINE;
        long outlineVariant = LightColorTokens.OUTLINE_VARIANT;
        long scrim = LightColorTokens.SCRIM;
        long surfaceBright = LightColorTokens.SURFACE_BRIGHT;
        long surfaceContainerHigh = LightColorTokens.SURFACE_CONTAINER_HIGH;
        long surfaceContainerHighest = LightColorTokens.SURFACE_CONTAINER_HIGHEST;
        long surfaceContainerLow = LightColorTokens.SURFACE_CONTAINER_LOW;
        long surfaceContainerLowest = LightColorTokens.SURFACE_CONTAINER_LOWEST;
        long surfaceDim = LightColorTokens.SURFACE_DIM;
        long surfaceContainer = LightColorTokens.SURFACE_CONTAINER;
        long primaryFixed = LightColorTokens.PRIMARY_FIXED;
        long primaryFixedDim = LightColorTokens.PRIMARY_FIXED_DIM;
        long onPrimaryFixed = LightColorTokens.ON_PRIMARY_FIXED;
        long onPrimaryFixedVariant = LightColorTokens.ON_PRIMARY_FIXED_VARIANT;
        long secondaryFixed = LightColorTokens.SECONDARY_FIXED;
        long secondaryFixedDim = LightColorTokens.SECONDARY_FIXED_DIM;
        long onSecondaryFixed = LightColorTokens.ON_SECONDARY_FIXED;
        long onSecondaryFixedVariant = LightColorTokens.ON_SECONDARY_FIXED_VARIANT;
        long tertiaryFixed = LightColorTokens.TERTIARY_FIXED;
        long tertiaryFixedDim = LightColorTokens.TERTIARY_FIXED_DIM;
        long onTertiaryFixed = LightColorTokens.ON_TERTIARY_FIXED;
        long onTertiaryFixedVariant = LightColorTokens.ON_TERTIARY_FIXED_VARIANT;

        // Arguments are positional and must follow the ColorScheme constructor's order. The
        // resolved primary goes in twice, first and twentieth, so that slot also follows the
        // primary argument and its mask bit.
        return new ColorScheme(
                primary, resolvedOnPrimary, resolvedPrimaryContainer, resolvedOnPrimaryContainer, inversePrimary,
                resolvedSecondary, resolvedOnSecondary, resolvedSecondaryContainer, resolvedOnSecondaryContainer, tertiary,
                onTertiary, tertiaryContainer, onTertiaryContainer, resolvedBackground, resolvedOnBackground,
                resolvedSurface, resolvedOnSurface, surfaceVariant, onSurfaceVariant, primary,
                inverseSurface, inverseOnSurface, resolvedError, resolvedOnError, resolvedErrorContainer,
                resolvedOnErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }
}
