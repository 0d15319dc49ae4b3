// CardDefaults.cardColors(containerColor): the content colour follows the container (contentColorFor), and the
// disabled colours are the M3 defaults (38% of the content colour over the surface variant).
package unnamed;

public final class CardColorDefaults {
    private CardColorDefaults() {
    }

    public static cr containerColors(long containerColor, Composer composer) {
        long contentColor = Surfaces.contentColorFor(containerColor, composer);
        return new cr(containerColor, contentColor, containerColor, Color2.copy(0.38F, contentColor));
    }
}
