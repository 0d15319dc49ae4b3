// An enter transition (EnterTransition): its transition data; plus() combines two.
package unnamed;

public final class DragState {
    public final AnimationData data;

    public DragState(AnimationData data) {
        this.data = data;
    }

    public DragState plus(DragState other) {
        return new DragState(data.plus(other.data));
    }

    public boolean equals(Object other) {
        return other instanceof DragState && ((DragState) other).data.equals(data);
    }

    public int hashCode() {
        return data.hashCode();
    }
}
