// The scope a fling runs in: the scrolling logic and the scroll scope its deltas go through (deltas are
// reversed as the logic requires).
package unnamed;

public final class DecayAnimationState {
    public final ScrollLogic logic;
    public final AnimationState scope;

    public DecayAnimationState(ScrollLogic logic, AnimationState scope) {
        this.logic = logic;
        this.scope = scope;
    }

    public float scrollBy(float pixels) {
        return logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(pixels)));
    }
}
