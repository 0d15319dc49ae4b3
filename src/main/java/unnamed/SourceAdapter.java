// Presents a suspend action as the source a ConstraintTracker is built over (ObserverHost).
package unnamed;

public final class SourceAdapter {
    public final SuspendAction action;

    public SourceAdapter(SuspendAction action) {
        this.action = action;
    }
}
