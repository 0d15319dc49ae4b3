// Compose foundation stand-in: a pointer's sampled position and time for a velocity tracker; combine adds the
// movement of a later sample (its position and time win, the deltas add up). As a mouse-wheel scroll delta
// (MouseWheelScrollDelta) it also says whether it is applied at once instead of animated (applyImmediately).
package unnamed;

public final class PointerSample {
    public final long time;
    public final long position;
    public final boolean applyImmediately;

    public PointerSample(long time, long position) {
        this(position, time, false);
    }

    /** As a wheel delta, in MouseWheelScrollDelta's order: (value, timeMillis, shouldApplyImmediately). */
    public PointerSample(long position, long time, boolean applyImmediately) {
        this.time = time;
        this.position = position;
        this.applyImmediately = applyImmediately;
    }

    public PointerSample combine(PointerSample next) {
        return new PointerSample(OffsetValue.plus(position, next.position), next.time,
                applyImmediately || next.applyImmediately);
    }
}
