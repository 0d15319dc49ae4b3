// When the splash exit animation ends, the splash view is removed and the finish action runs.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimationController controller;
    public final Runnable onFinished;

    public AnimatorEndListener(AnimationController controller, Runnable onFinished) {
        this.controller = controller;
        this.onFinished = onFinished;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.splashView.remove();
        onFinished.run();
    }
}
