// Compose graphics stand-in (obfuscated name): reads an android Paint's colour as a packed Compose Color
// (b = the shared instance, b(paint) = its colour).
package unnamed;

import android.graphics.Paint;

public final class w24 {
    public static final w24 b = new w24();

    private w24() {
    }

    public long b(Paint paint) {
        return Color2.fromArgb(paint.getColor() & 0xffffffffL);
    }
}
