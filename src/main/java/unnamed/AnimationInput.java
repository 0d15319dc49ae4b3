package unnamed;

/**
 * Transition.Segment: the state a transition animates from and the one it animates to.
 */
public final class AnimationInput {
    public final Object initialState;
    public final Object targetState;

    public AnimationInput(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
