package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.SystemFonts;

/**
 * Finds the installed system font of a typeface (same weight and slant), or null.
 */
public final class TypefaceFonts {
    private TypefaceFonts() {
    }

    public static Font findFont(Typeface typeface) {
        int weight = typeface.getWeight();
        boolean italic = typeface.isItalic();
        for (Font font : SystemFonts.getAvailableFonts()) {
            if (font.getStyle().getWeight() == weight && (font.getStyle().getSlant() == 1) == italic) {
                return font;
            }
        }
        return null;
    }
}
