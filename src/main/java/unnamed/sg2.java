// Fallback back dispatcher: b() is the dispatcher registrations are added to.
package unnamed;

public final class sg2 {
    public final ConstraintTracker dispatcher;

    public sg2(ConstraintTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    public ConstraintTracker b() {
        return dispatcher;
    }
}
