// Click of one segment of a segmented control: a segment other than the selected one gives a haptic tick and is
// passed to the control's click handler.
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;

public final class ColumnItemCallback implements QueryFactory {
    public final int index;
    public final int selectedIndex;
    public final View hostView;
    public final s71 onSegmentClick;

    public ColumnItemCallback(int index, int selectedIndex, View hostView, s71 onSegmentClick) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.hostView = hostView;
        this.onSegmentClick = onSegmentClick;
    }

    @Override
    public Object get() {
        if (index != selectedIndex) {
            if (hostView != null) {
                hostView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            }
            onSegmentClick.l(Integer.valueOf(index));
        }
        return Unit.INSTANCE;
    }
}
