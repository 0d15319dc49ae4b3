// Compose foundation stand-in: a pointer's sampled position and time for a velocity tracker; combine adds the
// movement of a later sample (its position and time win, the deltas add up).
package unnamed;

public final class PointerSample {
    public final long time;
    public final long position;

    public PointerSample(long time, long position) {
        this.time = time;
        this.position = position;
    }

    public PointerSample combine(PointerSample next) {
        return new PointerSample(next.time, OffsetValue.plus(position, next.position));
    }
}
