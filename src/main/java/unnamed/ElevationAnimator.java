// The effect that moves a button's elevation to its target (pressed or resting); the stand-in sets it at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend body that moves the animatable straight to the target elevation. create copies the
 * captured values with a new completion, and invoke builds that copy and runs it.
 */
public final class ElevationAnimator extends SuspendLambda implements Function2 {
    public final Animatable animatable;
    public final float target;
    public final boolean enabled;
    public final ButtonElevationSpec elevation;
    public final Interaction interaction;

    public ElevationAnimator(Animatable animatable, float target, boolean enabled, ButtonElevationSpec elevation,
            Interaction interaction, Continuation completion) {
        // Arity 2: the scope and the continuation.
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ElevationAnimator(animatable, target, enabled, elevation, interaction, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A fresh copy per call keeps each run's continuation apart from this instance.
        return ((ElevationAnimator) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Snaps to the target without an animation, wrapping the float in a DpValue; whatever snap
        // returns becomes this body's result.
        return animatable.snap(new DpValue(target));
    }
}
