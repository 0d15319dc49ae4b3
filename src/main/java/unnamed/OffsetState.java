/*
 * Keeps a scroll offset along one orientation and moves it so that the latest bounds become
 * visible inside a viewport, clamped to the scrollable range. updateOffsets receives the new
 * bounds and sizes. It adjusts the offset only when the top-left corner of the bounds moved, but
 * it always clamps the offset and records the viewport size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class OffsetState {

    public static final AnimatedView defaultSaver = CacheKey.saverOf(new ValueSaver((byte) 21), new Task((byte) 4));
    public final FloatValueHolder offset;
    public final FloatValueHolder maximum;
    public final IntStateHolder viewportSize;
    public BoundsRect previousBounds;
    public long previousRange;
    public final StateCell animatable;

    public OffsetState(Orientation orientation, float initialOffset) {
        this.offset = new FloatValueHolder(initialOffset);
        this.maximum = new FloatValueHolder(0.0f);
        this.viewportSize = new IntStateHolder(0);
        this.previousBounds = BoundsRect.ZERO;
        this.previousRange = TextRange.ZERO;
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        this.animatable = new StateCell(orientation, policy);
    }

    public final void updateOffsets(Orientation orientation, BoundsRect bounds, int i, int i2) {
        float f = i2 - i;
        // maximum is the content size minus the viewport size, so 300 and 100 give 200.
        this.maximum.set(f);
        float j2 = bounds.left;
        float j3 = bounds.top;
        BoundsRect previous = this.previousBounds;
        float b = previous.left;
        FloatValueHolder floatValue = this.offset;
        if (j2 != b || j3 != previous.top) {
            int i3 = orientation == Orientation.Vertical ? 1 : 0;
            if (i3 != 0) {
                j2 = j3;
            }
            float e = i3 != 0 ? bounds.bottom : bounds.right;
            float current = floatValue.get();
            float h = current + i;
            // When the bounds stick out past the viewport end, or lie partly before it and are
            // larger than the viewport, their end is aligned to the viewport end. When they lie
            // before the viewport and fit, their start is aligned to the viewport start. With a
            // viewport of 100 at offset 50, bounds 20..60 move the offset by -30, and bounds
            // 140..180 move it by +30.
            float f2 = e > h || j2 < current && e - j2 > i ? e - h : j2 < current && e - j2 <= i ? j2 - current : 0.0f;
            floatValue.set(floatValue.get() + f2);
            this.previousBounds = bounds;
        }
        floatValue.set(MathUtils.coerceInFloat(floatValue.get(), 0.0f, f));
        this.viewportSize.set(i);
    }

    /** The restore step of defaultSaver (Task kind 4): [offset, vertical] -> the position. */
    public static OffsetState restore(java.util.List saved) {
        // Index 1 must hold a Boolean and index 0 a Float, or the casts throw ClassCastException.
        boolean vertical = (Boolean) saved.get(1);
        return new OffsetState(vertical ? Orientation.Vertical : Orientation.Horizontal, (Float) saved.get(0));
    }
}
