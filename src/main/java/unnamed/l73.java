package unnamed;

/**
 * SelectableInfo: one selectable of a selection layout: its id (b), slot, raw start and end
 * handle offsets (d, e) and its text layout; c() tells how its raw handles cross.
 */
public final class l73 {
    public final long b;
    public final int slot;
    public final int d;
    public final int e;
    public final TextLayoutResult layout;

    public l73(long selectableId, int slot, int rawStartHandleOffset, int rawEndHandleOffset, TextLayoutResult layout) {
        this.b = selectableId;
        this.slot = slot;
        this.d = rawStartHandleOffset;
        this.e = rawEndHandleOffset;
        this.layout = layout;
    }

    public CrossState c() {
        return d < e ? CrossState.NOT_CROSSED : d > e ? CrossState.CROSSED : CrossState.COLLAPSED;
    }
}
