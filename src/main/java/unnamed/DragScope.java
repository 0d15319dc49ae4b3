// The receiver of a drag block (DragScope): the scope the drag's deltas are applied through.
package unnamed;

public interface DragScope {
    void dragBy(float pixels);
}
