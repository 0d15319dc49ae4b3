// animate*AsState for the stand-in UI: each call site remembers one Animatable that jumps to the newest target at
// once (no frames run), plus the static animateTo that compiled coroutines call.
package unnamed;

import java.util.Objects;
import kotlin.coroutines.Continuation;

public final class Animations {
    private Animations() {
    }

    /** animateFloatAsState(target, spec, label). */
    public static Animatable animateFloat(float target, Object animationSpec, String label, Composer composer, int changed,
            int defaults) {
        return animateValue(Float.valueOf(target), composer);
    }

    /** animateDpAsState(target, spec, label): the value is a Dp box. */
    public static Animatable animateDp(float target, Object animationSpec, String label, Composer composer, int changed,
            int defaults) {
        return animateValue(new DpValue(target), composer);
    }

    /** animateColorAsState(target): the value is a Color2 box. */
    public static Animatable animateColor(long target, Composer composer) {
        return animateValue(new Color2(target), composer);
    }

    /** Remembers the animatable of this call site and moves it to the target. */
    public static Animatable animateValue(Object target, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new Animatable(target);
            composer.updateRememberedValue(remembered);
        }
        Animatable animatable = (Animatable) remembered;
        if (!Objects.equals(animatable.peek(), target)) {
            animatable.snap(target);
        }
        return animatable;
    }

    /** Animatable.animateTo(target, spec, initialVelocity, block) as compiled: the value jumps to the target. */
    public static Object animateTo(Animatable animatable, Object target, Object animationSpec, Object block,
            Continuation continuation, int mask) {
        return animatable.snap(target);
    }

    public static Object animateTo(Animatable animatable, Object target, Object animationSpec, Continuation continuation,
            int mask) {
        return animatable.snap(target);
    }
}
