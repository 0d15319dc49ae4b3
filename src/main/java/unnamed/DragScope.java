// The receiver of a drag block (DragScope): the scope the drag's deltas are applied through, and the
// controller (the draggable's state) it hands them to.
package unnamed;

public abstract class DragScope {
    public Object controller;
}
