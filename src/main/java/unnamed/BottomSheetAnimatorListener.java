/*
 * Forwards each animation frame's float value to the interpolation of the shape drawable held in
 * the behavior's field t, and redraws only when the value actually changes.
 */
package unnamed;

import android.animation.ValueAnimator;

import unnamed.BottomSheetBehavior;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ShapeDrawable shapeDrawable = this.behavior.t;
        if (shapeDrawable != null) {
            ShapeState shapeState = shapeDrawable.state;
            // Skipping equal values avoids marking the drawable dirty and invalidating it on
            // frames that change nothing; when the drawable is null, the frame is ignored.
            if (shapeState.interpolation != floatValue) {
                shapeState.interpolation = floatValue;
                shapeDrawable.dirty = true;
                shapeDrawable.pending = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
