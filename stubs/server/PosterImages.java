// Stand-in part of the app's servers (see LocalServer): the highlight-poster backgrounds of
// cdn.example/posters/{coloros|realme}/<name>.webp. Each is a small image (encoded as PNG, which Android's
// BitmapFactory decodes whatever the file name) with a colour gradient derived from the poster name.
package server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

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
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int a = (top >>> shift) & 0xFF;
                    int b = (bottom >>> shift) & 0xFF;
                    raw[i++] = (byte) (a + (b - a) * y / Math.max(1, height - 1));
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
