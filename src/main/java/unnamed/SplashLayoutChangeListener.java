// Waits for the splash view's first layout while attached, then either starts the exit (when the
// keep-on-screen condition no longer holds) or leaves the splash with the controller for the pre-draw
// check (androidx SplashScreen.Impl layout listener copy).
package unnamed;

import android.view.View;

public final class SplashLayoutChangeListener implements View.OnLayoutChangeListener {
    public final SplashScreenController owner;
    public final AnimationController controller;

    public SplashLayoutChangeListener(SplashScreenController owner, AnimationController controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!v.isAttachedToWindow()) {
            return;
        }
        v.removeOnLayoutChangeListener(this);
        Object condition = owner.callback;
        if (condition instanceof ScreenHoldCondition && ((ScreenHoldCondition) condition).shouldHold()) {
            owner.pendingIcon = controller;
            return;
        }
        DispatcherOwner listener = (DispatcherOwner) owner.drawable;
        if (listener != null) {
            owner.drawable = null;
            v.postOnAnimation(new TaggedRunnable(controller, listener, (byte) 8));
        }
    }
}
