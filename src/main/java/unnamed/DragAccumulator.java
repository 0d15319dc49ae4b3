// The running sum of the drag offset that a scroll controller has consumed so far in one drag.
package unnamed;

public final class DragAccumulator {
    public float accumulated;
}
