/*
 * Repeats a timed animation spec a fixed number of times. Overall play time is mapped to a
 * position inside one iteration, and that position is handed to the base spec. Each iteration
 * lasts the base delay plus the base duration. The start offset is added to every play time and
 * subtracted from the total duration.
 */
package unnamed;

public final class RepeatingSpec implements VectorizedSpec {
    public final TimedSpec baseSpec;
    public final long durationNanos;
    public final int iterations;
    public final RestartMode repeatMode;
    public final long startOffsetNanos;

    public RepeatingSpec(int iterations, TimedSpec baseSpec, RestartMode repeatMode, long startDelayMillis) {
        this.iterations = iterations;
        this.baseSpec = baseSpec;
        this.repeatMode = repeatMode;
        if (iterations < 1) {
            Logger2.error("Iterations count can't be less than 1");
            throw null;
        }
        int delay0 = baseSpec.delayMillis();
        // One iteration covers the base delay plus the duration, converted from milliseconds to
        // nanoseconds; a 200 ms duration with a 100 ms delay gives 300000000.
        this.durationNanos = (baseSpec.durationMillis() + delay0) * 1000000L;
        this.startOffsetNanos = startDelayMillis * 1000000L;
    }

    public final long repeatedPlayTime(long playTime) {
        long result;
        long offsetPlayTime = playTime + this.startOffsetNanos;
        if (offsetPlayTime <= 0) {
            return 0L;
        }
        long duration = this.durationNanos;
        // The iteration index is capped at iterations - 1, so play time past the end stays in the
        // last iteration instead of wrapping again.
        long iteration = Math.min(offsetPlayTime / duration, this.iterations - 1L);
        // In Restart mode, and on even iterations in any mode, time runs forward inside the
        // iteration; odd iterations in any other mode run backward. For example, with 3 iterations
        // of 300 ms, a non-restart mode and a play time of 400 ms, iteration 1 is odd, so the
        // result is 600 - 400 = 200 ms.
        if (this.repeatMode == RestartMode.Restart || iteration % 2 == 0) {
            result = offsetPlayTime - (iteration * duration);
        } else {
            result = ((iteration + 1) * duration) - offsetPlayTime;
        }
        return result;
    }

    public final MotionVector resolveSegment(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        // Past one iteration this returns the base velocity at the end of that iteration. Before that
        // it returns its last argument unchanged.
        return playTimeNanos + this.startOffsetNanos > this.durationNanos ? getVelocityFromNanos(this.durationNanos - this.startOffsetNanos, initialValue, targetValue, initialVelocity) : targetValue;
    }

    @Override
    public long getDurationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        // The start offset shortens the total; for example, 3 iterations of 300 ms with a 100 ms
        // offset give 800 ms.
        return (this.iterations * this.durationNanos) - this.startOffsetNanos;
    }

    @Override
    public MotionVector getValueFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return this.baseSpec.select(repeatedPlayTime(playTimeNanos), initialValue, targetValue, resolveSegment(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public MotionVector getVelocityFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return this.baseSpec.pick(repeatedPlayTime(playTimeNanos), initialValue, targetValue, resolveSegment(playTimeNanos, initialValue, initialVelocity, targetValue));
    }
}
