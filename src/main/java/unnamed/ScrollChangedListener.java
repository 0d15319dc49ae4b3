// A scroll under the blurred host asks for a new blur.
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BackgroundBlurController controller;

    public ScrollChangedListener(BackgroundBlurController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollChanged() {
        controller.scheduleUpdate(false);
    }
}
