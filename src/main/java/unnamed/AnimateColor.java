// animateColorAsState: the stand-in runs no animation frames, so the state holds the target colour at once.
package unnamed;

import androidx.compose.runtime.State;

public final class AnimateColor {
    private AnimateColor() {
    }

    /** The colour (a Color2 in the state) after the animation: the target. */
    public static State animate(long targetColor, Object animationSpec, Object finishedListener, Composer composer,
            int changed, int defaults) {
        return StateFactory.rememberUpdatedState(new Color2(targetColor), composer);
    }
}
