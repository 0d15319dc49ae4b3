/*
 * Repeats the timeline of a TimedSpec by folding the incoming time into one period of its duration
 * plus delay, shifted by a start offset, and then delegating selection to that spec. Before the
 * first wrap the fallback serves as the spec's target; after it, the target is the spec's own
 * result at the end of the first period.
 */
package unnamed;

public final class LoopedTimelineSource implements ScoreSelector {

    public final TimedSpec timeBase;
    public final long periodUs;
    public final long offsetUs;

    public LoopedTimelineSource(TimedSpec timeBase, long startOffsetMs) {
        super();
        this.timeBase = timeBase;
        int delay = timeBase.delayMillis();
        // Example: duration 300 and delay 100 give (300 + 100) * 1,000,000 = 400,000,000.
        this.periodUs = (timeBase.durationMillis() + delay) * 1000000L;
        this.offsetUs = startOffsetMs * 1000000L;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long score(MotionVector p1, MotionVector p2, MotionVector p3) {
        return 9223372036854775807L;
    }

    public final long wrapTime(long timeUs) {
        long virtualTimeUs = timeUs + this.offsetUs;

        // Times at or before the shifted origin clamp to 0; otherwise the remainder is taken, e.g.
        // 900,000,000 with offset 0 and period 400,000,000 gives 100,000,000. A zero period throws
        // ArithmeticException here.
        if (virtualTimeUs <= 0L) {
            return 0L;
        } else {
            long wrappedTimeUs = this.periodUs;
            return virtualTimeUs - (virtualTimeUs / wrappedTimeUs) * wrappedTimeUs;
        }
    }

    public final MotionVector computeTransition(long timeUs, MotionVector outer, MotionVector actual, MotionVector fallback) {

        long n = this.offsetUs;
        long periodUs = this.periodUs;

        if (timeUs + n > periodUs) {

            long delta_wrappedTimeUs = periodUs - n;

            return this.timeBase.select(delta_wrappedTimeUs, outer, fallback, actual);
        }

        return actual;
    }

    @Override
    public final MotionVector select(long timeUs, MotionVector outer, MotionVector actual, MotionVector fallback) {
        long wrappedTimeUs = wrapTime(timeUs);

        // The caller's fallback is passed into computeTransition's actual slot, so it is what
        // comes back before the first wrap.
        MotionVector target = computeTransition(timeUs, outer, fallback, actual);

        MotionVector result = this.timeBase.select(wrappedTimeUs, outer, actual, target);

        return result;
    }

    @Override
    public final MotionVector pick(long timeUs, MotionVector outer, MotionVector actual, MotionVector fallback) {
        long wrappedTimeUs = wrapTime(timeUs);
        MotionVector target = computeTransition(timeUs, outer, fallback, actual);

        MotionVector result = this.timeBase.pick(wrappedTimeUs, outer, actual, target);

        return result;
    }

    @Override
    public final MotionVector pickAlternative(long timeUs, MotionVector outer, MotionVector actual, MotionVector fallback) {
        return select(timeUs, outer, actual, fallback);
    }
}
