/*
 * Gives callers EdgeEffect's stretch calls on every API level: below 31 the distance reads as 0
 * and a pull goes to the glow's onPull.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

/** EdgeEffect's stretch API (Android 12+), with the older glow fallback below it. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static float getDistance(EdgeEffect effect) {
        return Build.VERSION.SDK_INT >= 31 ? effect.getDistance() : 0f;
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return effect.onPullDistance(deltaDistance, displacement);
        }
        // The glow's onPull returns nothing, so the whole delta is reported as consumed.
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }
}
