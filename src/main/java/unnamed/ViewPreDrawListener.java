/*
 * Holds back drawing while a splash-screen hold condition is true: returning false from onPreDraw
 * cancels the pending frame. Once the condition clears, the listener removes itself and lets
 * drawing proceed. Mode 0 also posts the pending icon animation once, on the next animation frame;
 * other modes treat holder as an ActivityHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final byte mode;
    public final SplashScreenController holder;
    public final View view;

    public ViewPreDrawListener(SplashScreenController holder, View view, byte mode) {
        this.mode = mode;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        boolean value;
        byte mode = this.mode;
        View view = this.view;
        SplashScreenController holder = this.holder;
        switch (mode) {
            case 0:
                // The listener is removed first, so later frames are no longer held by it.
                if (((ScreenHoldCondition) holder.callback).shouldHold()) {
                    value = false;
                } else {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    AnimationController pendingIcon = (AnimationController) holder.pendingIcon;
                    if (pendingIcon != null) {
                        DispatcherOwner drawable = (DispatcherOwner) holder.drawable;
                        if (drawable != null) {
                            // Clearing drawable before posting keeps a later pass from posting the
                            // same animation again.
                            holder.drawable = null;
                            pendingIcon.owner.getView().postOnAnimation(new TaggedRunnable(pendingIcon, drawable, (byte) 8));
                        }
                    }
                    value = true;
                }
                return value;
            default:
                if (((ScreenHoldCondition) ((ActivityHolder) holder).callback).shouldHold()) {
                    value = false;
                } else {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    value = true;
                }
                return value;
        }
    }
}
