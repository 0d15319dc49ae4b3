/*
 * A thin static wrapper around Typeface.create that takes an explicit weight and italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceUtil {
    public static Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
