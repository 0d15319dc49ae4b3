// The size animation of animated content (the container's animated size): its current size value.
package unnamed;

public final class SizeAnimation {
    public final StateCell size;

    public SizeAnimation(Object initialSize) {
        this.size = new StateCell(initialSize);
    }
}
