// R8-merged statics: Kotlin's coerceIn, androidx's SavedStateHandle.createHandle, Compose's Spacer
// and the pager's page size.
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;

/**
 * Gathers unrelated static helpers, each forwarding to one other call: float and range clamping
 * through MathUtils, SavedStateHandle creation from restored and default bundles, and emitting a
 * Spacer.
 */
public abstract class LayoutMath {

    public static float clamp(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, IntSpan range) {
        return MathUtils.coerceInClosedRange(value, range);
    }

    /**
     * The range's int ends become float bounds, so a fractional value can fall between
     * whole-number limits.
     */
    public static float coerceIn(float value, IntSpan range) {
        return MathUtils.coerceIn(value, range.first, range.last);
    }

    public static SavedStateHandle createSavedStateHandle(Bundle restored, Bundle defaultArgs) {
        return SavedStateHandle.Companion.createHandle(restored, defaultArgs);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
