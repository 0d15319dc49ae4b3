// Edge-to-edge set-up for API 35 and later, where content may always reach into the cutout.
package unnamed;

import android.view.WindowManager;

public final class EdgeToEdgeImpl35 extends EdgeToEdgeImpl {
    @Override
    protected int layoutInDisplayCutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
