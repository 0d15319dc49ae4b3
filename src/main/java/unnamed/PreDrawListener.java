// Before each draw, checks whether the blurred host moved on screen and asks for a new blur if so.
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BackgroundBlurController controller;

    public PreDrawListener(BackgroundBlurController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onPreDraw() {
        int[] position = controller.scratchPos;
        controller.host.getLocationOnScreen(position);
        int[] last = controller.lastScreenPos;
        if (position[0] != last[0] || position[1] != last[1]) {
            last[0] = position[0];
            last[1] = position[1];
            controller.scheduleUpdate(true);
        }
        return true;
    }
}
