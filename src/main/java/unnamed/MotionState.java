// Compose foundation stand-in: a pager's snap position (SnapPosition.Start: pages snap to the viewport's start).
package unnamed;

public class MotionState {
    /** The offset a page snaps to in a layout of layoutSize with a page of itemSize (Start: 0). */
    public int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex,
            int itemCount) {
        return 0;
    }
}
