/*
 * One-shot layout listener for SplashScreenController. On the first layout change while the view
 * is attached, it removes itself. It then either stores the pending reference in owner.pendingIcon
 * when the owner's ScreenHoldCondition asks to hold, or takes owner.drawable and posts a
 * TaggedRunnable on the next animation frame of the pending element's view.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.View;

public final class LayoutAwareAnimationListener implements View.OnLayoutChangeListener {
    public final Ref.ObjectRef pending;
    public final SplashScreenController owner;

    public LayoutAwareAnimationListener(SplashScreenController owner, Ref.ObjectRef pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.getClass();

        // Layout changes while detached leave the listener registered, so it runs again on a later
        // layout.
        if (v.isAttachedToWindow()) {
            v.removeOnLayoutChangeListener(this);

            if (((ScreenHoldCondition) owner.callback).shouldHold()) {
                owner.pendingIcon = pending;
            } else {
                DispatcherOwner pendingAction = (DispatcherOwner) owner.drawable;
                if (pendingAction != null) {
                    // Clearing drawable before posting means the action is taken and posted at
                    // most once.
                    owner.drawable = null;
                    View target = ((pw1) pending.element).v();
                    final TaggedRunnable task = new TaggedRunnable(pending,
                            pendingAction,
                            (byte) 8
                    );
                    target.postOnAnimation(task);
                }
            }
        }
    }
}
