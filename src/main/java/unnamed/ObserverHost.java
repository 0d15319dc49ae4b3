/*
 * Dispatched input that, when constructed, wraps the action in a SourceAdapter, registers itself
 * with a new ConstraintTracker and keeps that tracker. Dispatch changes are ignored.
 */
package unnamed;

public final class ObserverHost extends DispatchedInput {

    public final ConstraintTracker observer;

    public ObserverHost(SuspendAction action) {
        ConstraintTracker tracker = new ConstraintTracker(new SourceAdapter(action));
        tracker.register(this);
        this.observer = tracker;
    }

    @Override
    public final void onDispatchChanged(boolean z) {
    }
}
