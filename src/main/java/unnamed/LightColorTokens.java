// The Material 3 baseline light colour scheme values (ColorLightTokens), as packed Compose colours.
package unnamed;

/**
 * The tokens are built by a method call, so none of them is a compile-time constant; code that
 * reads them gets the value computed when this class initialises.
 */
public final class LightColorTokens {
    /**
     * PRIMARY_CONTAINER and PRIMARY_FIXED share one literal, as do INVERSE_PRIMARY and
     * PRIMARY_FIXED_DIM, and ON_PRIMARY_CONTAINER and ON_PRIMARY_FIXED.
     */
    public static final long PRIMARY = Color2.fromArgb(0xFF6750A4L);
    /**
     * ON_PRIMARY, ON_SECONDARY, ON_TERTIARY, ON_ERROR and SURFACE_CONTAINER_LOWEST all use the
     * same literal, so changing one of them does not change the others.
     */
    public static final long ON_PRIMARY = Color2.fromArgb(0xFFFFFFFFL);
    public static final long PRIMARY_CONTAINER = Color2.fromArgb(0xFFEADDFFL);
    public static final long ON_PRIMARY_CONTAINER = Color2.fromArgb(0xFF21005DL);
    public static final long INVERSE_PRIMARY = Color2.fromArgb(0xFFD0BCFFL);
    public static final long SECONDARY = Color2.fromArgb(0xFF625B71L);
    public static final long ON_SECONDARY = Color2.fromArgb(0xFFFFFFFFL);
    /**
     * SECONDARY_CONTAINER and SECONDARY_FIXED share a literal, and so do ON_SECONDARY_CONTAINER
     * and ON_SECONDARY_FIXED.
     */
    public static final long SECONDARY_CONTAINER = Color2.fromArgb(0xFFE8DEF8L);
    public static final long ON_SECONDARY_CONTAINER = Color2.fromArgb(0xFF1D192BL);
    public static final long TERTIARY = Color2.fromArgb(0xFF7D5260L);
    public static final long ON_TERTIARY = Color2.fromArgb(0xFFFFFFFFL);
    /**
     * TERTIARY_CONTAINER and TERTIARY_FIXED share a literal, and so do ON_TERTIARY_CONTAINER and
     * ON_TERTIARY_FIXED.
     */
    public static final long TERTIARY_CONTAINER = Color2.fromArgb(0xFFFFD8E4L);
    public static final long ON_TERTIARY_CONTAINER = Color2.fromArgb(0xFF31111DL);
    /**
     * BACKGROUND, SURFACE and SURFACE_BRIGHT are the same literal, and ON_BACKGROUND equals
     * ON_SURFACE.
     */
    public static final long BACKGROUND = Color2.fromArgb(0xFFFEF7FFL);
    public static final long ON_BACKGROUND = Color2.fromArgb(0xFF1D1B20L);
    public static final long SURFACE = Color2.fromArgb(0xFFFEF7FFL);
    public static final long ON_SURFACE = Color2.fromArgb(0xFF1D1B20L);
    public static final long SURFACE_VARIANT = Color2.fromArgb(0xFFE7E0ECL);
    public static final long ON_SURFACE_VARIANT = Color2.fromArgb(0xFF49454FL);
    public static final long INVERSE_SURFACE = Color2.fromArgb(0xFF322F35L);
    public static final long INVERSE_ON_SURFACE = Color2.fromArgb(0xFFF5EFF7L);
    public static final long ERROR = Color2.fromArgb(0xFFB3261EL);
    public static final long ON_ERROR = Color2.fromArgb(0xFFFFFFFFL);
    public static final long ERROR_CONTAINER = Color2.fromArgb(0xFFF9DEDCL);
    public static final long ON_ERROR_CONTAINER = Color2.fromArgb(0xFF410E0BL);
    public static final long OUTLINE = Color2.fromArgb(0xFF79747EL);
    public static final long OUTLINE_VARIANT = Color2.fromArgb(0xFFCAC4D0L);
    public static final long SCRIM = Color2.fromArgb(0xFF000000L);
    public static final long SURFACE_BRIGHT = Color2.fromArgb(0xFFFEF7FFL);
    /**
     * The five surface-container levels, together with SURFACE_DIM and SURFACE_BRIGHT, are
     * separate literals, so each level can be set on its own.
     */
    public static final long SURFACE_CONTAINER = Color2.fromArgb(0xFFF3EDF7L);
    public static final long SURFACE_CONTAINER_HIGH = Color2.fromArgb(0xFFECE6F0L);
    public static final long SURFACE_CONTAINER_HIGHEST = Color2.fromArgb(0xFFE6E0E9L);
    public static final long SURFACE_CONTAINER_LOW = Color2.fromArgb(0xFFF7F2FAL);
    public static final long SURFACE_CONTAINER_LOWEST = Color2.fromArgb(0xFFFFFFFFL);
    public static final long SURFACE_DIM = Color2.fromArgb(0xFFDED8E1L);
    public static final long PRIMARY_FIXED = Color2.fromArgb(0xFFEADDFFL);
    public static final long PRIMARY_FIXED_DIM = Color2.fromArgb(0xFFD0BCFFL);
    public static final long ON_PRIMARY_FIXED = Color2.fromArgb(0xFF21005DL);
    public static final long ON_PRIMARY_FIXED_VARIANT = Color2.fromArgb(0xFF4F378BL);
    public static final long SECONDARY_FIXED = Color2.fromArgb(0xFFE8DEF8L);
    public static final long SECONDARY_FIXED_DIM = Color2.fromArgb(0xFFCCC2DCL);
    public static final long ON_SECONDARY_FIXED = Color2.fromArgb(0xFF1D192BL);
    public static final long ON_SECONDARY_FIXED_VARIANT = Color2.fromArgb(0xFF4A4458L);
    public static final long TERTIARY_FIXED = Color2.fromArgb(0xFFFFD8E4L);
    public static final long TERTIARY_FIXED_DIM = Color2.fromArgb(0xFFEFB8C8L);
    public static final long ON_TERTIARY_FIXED = Color2.fromArgb(0xFF31111DL);
    public static final long ON_TERTIARY_FIXED_VARIANT = Color2.fromArgb(0xFF633B48L);

    /**
     * The private constructor leaves the class holding only its static tokens; no instance is ever
     * made.
     */
    private LightColorTokens() {
    }
}
