/*
 * h63 adapter whose b(float) either maps a delta through an ee0 (kind 0) or passes it to another
 * h63 (kind 1).
 */
package unnamed;

public final class DraggableFloatFunction implements h63 {
    public final byte kind;
    public final Object delegate;

    public DraggableFloatFunction(ee0 ee) {
        kind = 0;
        delegate = ee;
    }

    public DraggableFloatFunction(h63 fallbackFlingDecay, androidx.compose.foundation.pager.PagerState onDeltaConsumed) {
        kind = 1;
        delegate = fallbackFlingDecay;
    }

    @Override
    public final float b(float f) {
        switch (kind) {
            case 0: {
                ee0 ee = (ee0) delegate;
                float newOffset = 0.0F;
                // A NaN input returns 0 and leaves both flags alone; otherwise f records a
                // positive result and g a negative one, so -3 sets g only and 0 clears both.
                boolean b = Float.isNaN(f);
                if (!b) {
                    newOffset = ((Number) ee.b.l(f)).floatValue();
                    ee.f.setValue(newOffset > 0.0F);
                    ee.g.setValue(newOffset < 0.0F);
                }
                return newOffset;
            }
            default: {
                return ((h63) delegate).b(f);
            }
        }
    }

    /** FrameClock's gesture scope: kind 0 over the clock's delta function and direction flags. */
    public DraggableFloatFunction(FrameClock clock) {
        this(new ee0(clock));
    }
}
