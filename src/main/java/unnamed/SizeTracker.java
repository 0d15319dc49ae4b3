// Two uses of one small tracker: the onSizeChanged block of the search field (kind 0: a size change ends the field's
// hover and press highlight), and the scroll position a dialog header follows (positionState, made by
// UpdateUtils.rememberSizeTracker with the no-argument constructor).
package unnamed;

import kotlin.Unit;

public final class SizeTracker implements s71 {
    public final byte kind;
    public final ValueHolder2 hoverState;
    public final ValueHolder2 pressState;
    /** The scroll position (px) of the content under a dialog header. */
    public final IntStateHolder positionState = new IntStateHolder(0);

    public SizeTracker() {
        this(null, null, (byte) 1);
    }

    public SizeTracker(ValueHolder2 hoverState, ValueHolder2 pressState, byte kind) {
        this.kind = kind;
        this.hoverState = hoverState;
        this.pressState = pressState;
    }

    @Override
    public Object l(Object size) {
        if (hoverState != null && Boolean.TRUE.equals(hoverState.getValue())) {
            hoverState.setValue(Boolean.FALSE);
        }
        if (pressState != null && Boolean.TRUE.equals(pressState.getValue())) {
            pressState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
