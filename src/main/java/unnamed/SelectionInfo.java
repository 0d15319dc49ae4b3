package unnamed;

/**
 * The current selection of a selectable text: its anchors and whether the handles are crossed
 * (the end before the start).
 */
public final class SelectionInfo {
    public final int start;
    public final int end;
    public final boolean handlesCrossed;

    public SelectionInfo(int start, int end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
