// The navigation rail's drag-state callback (kind 29): records whether the rail is being dragged.
package unnamed;

public final class RailStateLambda implements s71 {
    public final StateCell railDragging;
    public final byte kind;

    public RailStateLambda(StateCell railDragging, byte kind) {
        this.railDragging = railDragging;
        this.kind = kind;
    }

    @Override
    public Object l(Object dragging) {
        railDragging.setValue(dragging);
        return kotlin.Unit.INSTANCE;
    }
}
