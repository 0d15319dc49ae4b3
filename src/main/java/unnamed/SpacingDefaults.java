// Compose foundation stand-in: the default page size (PageSize.Fill).
package unnamed;

public final class SpacingDefaults {
    public static final SpacingSpec standard = SpacingSpec.FILL;

    private SpacingDefaults() {
    }
}
