// The Compose image bitmap (ImageBitmap, as AndroidImageBitmap): an android Bitmap and its config.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ImageBitmap(width, height, config): config 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    public static ImageBitmap create(int width, int height, int config) {
        Bitmap.Config platform;
        switch (config) {
            case 1: platform = Bitmap.Config.ALPHA_8; break;
            case 2: platform = Bitmap.Config.RGB_565; break;
            case 3: platform = Bitmap.Config.RGBA_F16; break;
            default: platform = Bitmap.Config.ARGB_8888; break;
        }
        return new ImageBitmap(Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), platform));
    }

    /** The config as ImageBitmapConfig's value (see create). */
    public int config() {
        Bitmap.Config platform = bitmap.getConfig();
        if (platform == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (platform == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (platform == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        return 0;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
