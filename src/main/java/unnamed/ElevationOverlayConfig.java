/*
 * Reads elevation-overlay settings from a context's theme into immutable fields, once, in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.quavolin.fusionupdater.R;

public final class ElevationOverlayConfig {
    static {
        Math.round(5.1000000000000005);
    }

    public final boolean overlayEnabled;

    public final int overlayColor;
    public final int surfaceColor;

    /**
     * Values are resolved when the object is built, so later theme changes do not affect an
     * existing instance.
     */
    public ElevationOverlayConfig(Context context) {
        TypedValue enabledValue = ThemeAttributes.resolve(context.getTheme(), R.attr.elevationOverlayEnabled);

        // 18 is TypedValue.TYPE_INT_BOOLEAN
        boolean enabled = enabledValue != null && enabledValue.type == 18 && enabledValue.data != 0;

        int overlayColor = AndroidUtils.resolveColor(context,
                R.attr.elevationOverlayColor);
        AndroidUtils.resolveColor(context,
                R.attr.elevationOverlayAccentColor);

        int surfaceColor = AndroidUtils.resolveColor(context,
                R.attr.colorSurface);
        float density = context.getResources().getDisplayMetrics().density;

        // The overlay counts as enabled only if the attribute resolved to a boolean-typed value
        // with nonzero data; an unresolved attribute (null) gives false.
        this.overlayEnabled = enabled;
        this.overlayColor = overlayColor;
        this.surfaceColor = surfaceColor;
    }
}
