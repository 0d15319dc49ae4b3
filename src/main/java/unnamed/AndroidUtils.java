// Colour of a theme attribute (material MaterialColors copy); 0 when the theme lacks it.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static int resolveColor(Context context, int attr) {
        TypedValue value = ThemeAttributes.resolve(context.getTheme(), attr);
        if (value == null) {
            return 0;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }
}
