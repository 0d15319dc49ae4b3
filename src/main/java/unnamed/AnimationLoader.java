// A deferred animation of a transition (Transition.DeferredAnimation): animate() gives the animated value's state
// for the transition's target. Transitions finish at once, so the state holds the target value.
package unnamed;

public final class AnimationLoader {
    private Animatable state;

    /** animate(transitionSpec, targetValueByState): the value for the current target, as a state. */
    public Animatable load(Object transitionSpec, Object initialValue, Object label, Object targetValueByState) {
        Object target = targetValueByState != null ? Lambdas.call1(targetValueByState, initialValue) : initialValue;
        if (state == null) {
            state = new Animatable(target);
        } else {
            state.snap(target);
        }
        return state;
    }
}
