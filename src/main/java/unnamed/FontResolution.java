package unnamed;

import android.graphics.Typeface;

/**
 * The resolved typeface of a font request (value).
 */
public final class FontResolution {
    public final Typeface value;

    public FontResolution(Typeface value) {
        this.value = value;
    }
}
