// Plays a haptic feedback on a view (Android HapticFeedbackConstants; segment ticks use SEGMENT_TICK where
// the platform has it).
package unnamed;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

public final class ViewFeedback {
    private ViewFeedback() {
    }

    /**
     * Picks a haptic constant for the type and returns whatever performHapticFeedback reports; a
     * null type throws NullPointerException at the switch.
     */
    public static boolean perform(View view, FeedbackType type) {
        int constant;
        switch (type) {
            case Confirm:
                // CONFIRM and REJECT exist from API 30, so older versions use VIRTUAL_KEY and
                // LONG_PRESS instead.
                constant = Build.VERSION.SDK_INT >= 30 ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.VIRTUAL_KEY;
                break;
            case Reject:
                constant = Build.VERSION.SDK_INT >= 30 ? HapticFeedbackConstants.REJECT : HapticFeedbackConstants.LONG_PRESS;
                break;
            default:
                // Every type other than Confirm and Reject lands here; below API 34 it uses
                // CLOCK_TICK.
                constant = Build.VERSION.SDK_INT >= 34 ? HapticFeedbackConstants.SEGMENT_TICK : HapticFeedbackConstants.CLOCK_TICK;
                break;
        }
        return view.performHapticFeedback(constant);
    }
}
