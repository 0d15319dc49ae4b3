// Merged statics under an obfuscated name: Text / info-row / card-colour composables (handing on to their readable
// homes) and the XZ variable-length integer helpers (handing on to the xz library's getVLISize and decodeVLI).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.tukaani.xz.common.DecoderUtil;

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
        return DecoderUtil.getVLISize(value);
    }

    /** Reads a variable-length integer (at most 9 bytes, no redundant trailing zero byte). */
    public static long O0o(InputStream in) throws IOException {
        return DecoderUtil.decodeVLI(in);
    }
}
