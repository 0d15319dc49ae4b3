// Stand-in part of the app's servers (see LocalServer): the highlight-poster backgrounds of
// cdn.example/posters/{coloros|realme}/<name>.webp. Each is a small image (encoded as PNG, which Android's
// BitmapFactory decodes whatever the file name) with a colour gradient derived from the poster name.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class PosterImages {
    /** The names PosterRenderer asks for: ic_coloros_poster[_M_N].webp and ic_realmeui_poster[_M_N].webp. */
    private static final Pattern NAME = Pattern.compile("ic_(coloros|realmeui)_poster(_\\d{1,2}_\\d{1,2})?\\.webp");

    private PosterImages() {
    }

    /** The image of folder/file, or null when the CDN holds no such poster. */
    public static byte[] poster(String folder, String file) {
        if (!("coloros".equals(folder) || "realme".equals(folder)) || !NAME.matcher(file).matches()) {
            return null;
        }
        if ("coloros".equals(folder) != file.startsWith("ic_coloros_")) {
            return null;
        }
        int hash = (folder + "/" + file).hashCode();
        return png(108, 192, hash);
    }

    /** An RGB PNG of width x height: a vertical gradient from one colour of seed to another. */
    static byte[] png(int width, int height, int seed) {
        int top = 0x404040 | (seed & 0xBFBFBF);
        int bottom = 0x202020 | ((seed >>> 8) & 0x9F9F9F);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            int rgb = 0;
            for (int shift = 16; shift >= 0; shift -= 8) {
                int a = (top >>> shift) & 0xFF;
                int b = (bottom >>> shift) & 0xFF;
                rgb |= ((a + (b - a) * y / Math.max(1, height - 1)) & 0xFF) << shift;
            }
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
