// Merged statics under an obfuscated name: Text / info-row / card-colour composables (handing on to their readable
// homes) and the XZ variable-length integer helpers (xz-java's getVLISize and DecoderUtil.decodeVLI).
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class bd0 {
    private bd0() {
    }

    /** Text(text, modifier, color, style): ComposeHelpers.applyStyle. */
    public static void l(String text, Modifier modifier, TextStyle style, long color, Composer composer, int changed) {
        ComposeHelpers.applyStyle(text, modifier, style, color, composer, changed);
    }

    /** A "label: value" info row: ComposeHelpers.infoRow. */
    public static void g(String label, String value, boolean abnormal, Composer composer, int changed, int defaults) {
        ComposeHelpers.infoRow(label, value, abnormal, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor): CardColorDefaults.containerColors. */
    public static cr t(long containerColor, Composer composer) {
        return CardColorDefaults.containerColors(containerColor, composer);
    }

    /** The number of bytes of a variable-length integer (7 bits a byte). */
    public static int uy(long value) {
        int size = 0;
        do {
            ++size;
            value >>= 7;
        } while (value != 0);
        return size;
    }

    /** Reads a variable-length integer (at most 9 bytes, no redundant trailing zero byte). */
    public static long O0o(InputStream in) throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        long num = b & 0x7F;
        int i = 0;
        while ((b & 0x80) != 0) {
            if (++i >= 9) {
                throw new IndexCorruptException("XZ Index is corrupt");
            }
            b = in.read();
            if (b == -1) {
                throw new EOFException();
            }
            if (b == 0x00) {
                throw new IndexCorruptException("XZ Index is corrupt");
            }
            num |= (long) (b & 0x7F) << (i * 7);
        }
        return num;
    }
}
