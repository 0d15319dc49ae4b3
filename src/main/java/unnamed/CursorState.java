package unnamed;

/**
 * Cursor state kept across vertical moves: the x position to return to (null when not set).
 */
public final class CursorState {
    public Float cachedX;
}
