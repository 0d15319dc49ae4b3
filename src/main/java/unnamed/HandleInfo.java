package unnamed;

/**
 * SelectionHandleInfo: a handle's type, position (packed Offset), anchor and visibility. The anchor
 * (SelectionHandleAnchor Left/Middle/Right) is the MouseButton enum.
 */
public final class HandleInfo {
    public final HandleType handle;
    public final long position;
    public final MouseButton anchor;
    public final boolean visible;

    public HandleInfo(HandleType handle, long position, MouseButton anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
