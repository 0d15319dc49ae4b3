// A transition between states (Transition): its target state, an override while seeking, and whether a change is
// running. Animations here finish at once, so the current state is always the target.
package unnamed;

public final class TransitionState {
    public final StateCell targetState;
    public final StateCell overrideState = new StateCell(null);
    /** True while a change runs; changes finish at once, so it stays false. */
    public boolean active;

    public TransitionState() {
        this(null);
    }

    public TransitionState(Object initialState) {
        this.targetState = new StateCell(initialState);
    }

    public Object getCurrentState() {
        return targetState.getValue();
    }

    public Object getTargetState() {
        return targetState.getValue();
    }

    /** Moves to a new target (the change is complete at once). */
    public void animateTo(Object target) {
        targetState.setValue(target);
    }

    public TransitionSegment getSegment() {
        Object current = getCurrentState();
        return new TransitionSegment(current, current);
    }
}
