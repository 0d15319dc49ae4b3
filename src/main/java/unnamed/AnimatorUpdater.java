/*
 * Fades a splash view's text and icon out while a ValueAnimator runs. Each update turns the
 * animator's fractional value into elapsed milliseconds, gives the text and the icon their own
 * eased time window, and writes the resulting alphas to the views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final AnimationController controller;

    public AnimatorUpdater(ValueAnimator animator, AnimationController animationController) {
        this.animator = animator;
        this.controller = animationController;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float progress = (Float) valueAnimator.getAnimatedValue();
        // The animated value must be a Float fraction. Scaling it by the duration gives elapsed
        // milliseconds, so 0.5 of a 400 ms animation is 200.
        float scaledValue = progress * this.animator.getDuration();
        // The text fade starts at 60 ms and lasts 300 ms. At 200 ms the raw fraction is (200 - 60)
        // / 300 ≈ 0.47, and it is clamped to [0, 1] before easing.
        float t = (MotionEasing.FastOutSlowInInterpolator.getInterpolation(
                yl1.coerceInFloat((scaledValue - 60.0f) / 300.0f, 0.0f, 1.0f)));
        // The icon fade covers only the first 100 ms.
        float i = (MotionEasing.LinearOutSlowInInterpolator.getInterpolation(
                yl1.coerceInFloat(scaledValue / 100.0f, 0.0f, 1.0f)));
        AnimationController animationController = this.controller;
        SplashView view = animationController.view;
        view.getTextView().setAlpha(1.0f - t);
        view = animationController.view;
        view.getIconView().setAlpha(1.0f - i);
        // Once the icon's window has passed, the icon is also hidden.
        if (scaledValue >= 100.0f) {
            view.getIconView().setVisibility(View.INVISIBLE);
        }
    }
}
