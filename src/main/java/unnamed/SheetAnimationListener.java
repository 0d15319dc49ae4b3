/*
 * Applies each frame of an animator that yields a Float progress to a SheetDialog. One progress
 * value drives the surface view's alpha, its vertical offset and the window's dim amount.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.Window;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SheetDialog sheet;

    public SheetAnimationListener(SheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        animation.getClass();
        Object animatedValue = animation.getAnimatedValue();
        animatedValue.getClass();
        float progress = ((Float) animatedValue).floatValue();
        // surface must be assigned before frames arrive; while it is null, each read throws an
        // uninitialized-property exception through Intrinsics.
        View view = this.sheet.surface;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("surface");
            throw null;
        }
        view.setAlpha(progress);
        View view3 = this.sheet.surface;
        if (view3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("surface");
            throw null;
        }
        // Example: progress 0.25 gives alpha 0.25, an offset of 0.75 × dp(20) and a dim of 0.25 ×
        // dimAmount; at progress 1 the offset is 0 and the dim is the full dimAmount.
        view3.setTranslationY((1.0f - progress) * this.sheet.dp(20));
        // getWindow may return null; then only the view is updated for this frame.
        Window it = this.sheet.getWindow();
        if (it != null) {
            it.setDimAmount(this.sheet.dimAmount * progress);
        }
        View view4 = this.sheet.surface;
        if (view4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("surface");
            throw null;
        }
        view4.invalidate();
    }
}
