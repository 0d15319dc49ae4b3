// animateDpAsState: the stand-in runs no animation frames, so the state holds the target Dp at once.
package unnamed;

import androidx.compose.runtime.State;

public final class AnimateDp {
    private AnimateDp() {
    }

    /** The value (a DpValue in the state) after the animation: the target. */
    public static State animate(float targetDp, Object animationSpec, Object finishedListener, Composer composer,
            int changed, int defaults) {
        return StateFactory.rememberUpdatedState(new DpValue(targetDp), composer);
    }
}
