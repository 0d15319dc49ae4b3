// Edge-to-edge set-up for one API level (androidx EdgeToEdgeImpl copy): the bar colours come from
// SystemBarStyler; applyWindow lets the content reach into the display cutout's short edges.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeImpl extends SystemBarStyler implements EdgeToEdgeMarker {
    public void applyWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode();
        window.setAttributes(attributes);
    }

    protected int layoutInDisplayCutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
