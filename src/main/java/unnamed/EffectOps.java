// Haptic feedback of the discrete slider: a light tick inside the range and a stronger click at either end.
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class EffectOps {
    private EffectOps() {
    }

    /** kind is the slider's haptic kind: Edge at the ends, Segment inside. */
    public static void haptic(View view, Object kind) {
        boolean edge = kind != null && "Edge".equals(kind.toString());
        view.performHapticFeedback(edge ? HapticFeedbackConstants.CONTEXT_CLICK : HapticFeedbackConstants.CLOCK_TICK);
    }
}
