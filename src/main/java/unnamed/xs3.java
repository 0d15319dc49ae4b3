// Builds a typeface from the font file a provider returned.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class xs3 {
    private xs3() {
    }

    /**
     * Uses only the first entry of fonts. Returns null when the array is empty, when the resolver
     * gives no descriptor, or when opening fails with an IOException.
     */
    public static Typeface b(Context context, s61[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        s61 font = fonts[0];
        // Try-with-resources closes the descriptor once build has returned. The typeface takes the
        // entry's collection index, weight and italic flag from the font entry.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(font.b, "r")) {
            if (fd == null) {
                return null;
            }
            return new Typeface.Builder(fd.getFileDescriptor())
                    .setTtcIndex(font.ttcIndex)
                    .setWeight(font.weight)
                    .setItalic(font.italic)
                    .build();
        } catch (IOException e) {
            return null;
        }
    }
}
