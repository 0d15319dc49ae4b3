// The default icon size (24 dp).
package unnamed;

public final class IconSizes {
    public static final float DEFAULT = 24.0F;
    public static final float standard = DEFAULT;

    private IconSizes() {
    }
}
