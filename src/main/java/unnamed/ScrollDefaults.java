// Compose foundation stand-in: rememberSplineBasedDecay() (a decay spec for the current density).
package unnamed;

public final class ScrollDefaults {
    private ScrollDefaults() {
    }

    /**
     * Reads the density from LOCAL_DENSITY, falling back to 1.0 when none is provided, and hands
     * back the remembered settings.
     */
    public static ScrollSettings rememberScrollConfig(Composer composer) {
        DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
        float value = density != null ? density.getDensity() : 1.0f;
        Object remembered = composer.rememberedValue();
        // A first call sees the EMPTY sentinel. A stored density of 2.0 against a current 2.75
        // also fails here and builds new settings, so a density change never keeps stale ones.
        if (remembered == Sentinels.EMPTY || ((ScrollSettings) remembered).density != value) {
            remembered = new ScrollSettings(value);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollSettings) remembered;
    }
}
