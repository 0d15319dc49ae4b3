// Performs a haptic kind on a view (EffectOps picks the feedback constant).
package unnamed;

import android.view.View;

public final class Haptics {
    private Haptics() {
    }

    public static void perform(View view, HapticType type) {
        EffectOps.haptic(view, type);
    }
}
