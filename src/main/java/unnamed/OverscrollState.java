// The state of an overscroll effect: the container size, the last pointer position and a redraw trigger state
// that the effect's drawing reads (invalidateEffects bumps it).
package unnamed;

public final class OverscrollState {
    public final StateCell redrawState = new StateCell(Integer.valueOf(0));
    public long containerSize;
    public long pointerPosition = 0x7FC000007FC00000L;

    public void updateSize(long size) {
        this.containerSize = size;
    }

    public long getPointerPosition() {
        return pointerPosition;
    }

    public void invalidateEffects() {
        redrawState.setValue(Integer.valueOf((Integer) redrawState.peek() + 1));
    }
}
