// ImageBitmapConfig: a bitmap config value (see ImageBitmap.create).
package unnamed;

/**
 * Boxes the config code used by ImageBitmap.create: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16.
 */
public final class ImageConfig {
    public final int value;

    public ImageConfig(int value) {
        this.value = value;
    }

    /**
     * Two boxes are equal when their codes are equal.
     */
    public boolean equals(Object other) {
        return other instanceof ImageConfig && ((ImageConfig) other).value == value;
    }

    public int hashCode() {
        return value;
    }
}
