// A duration-based vectorized animation spec (VectorizedDurationBasedAnimationSpec): a fixed duration in
// milliseconds, with value and velocity at a play time.
package unnamed;

/**
 * getDuration is in milliseconds; getDurationNanos scales it, so the duration is the same whatever
 * the start, target or velocity.
 */
public interface VectorAnimationSpec extends VectorizedSpec {
    int getDuration();

    int getCurveDimension();

    MotionVector getValue(long playTimeNanos, MotionVector start, MotionVector end, MotionVector velocity);

    MotionVector getVelocity(long playTimeNanos, MotionVector start, MotionVector end, MotionVector velocity);

    @Override
    default long getDurationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        // The long literal makes the product a long, so a large int duration cannot overflow: 300
        // ms gives 300000000 ns.
        return getDuration() * 1000000L;
    }

    @Override
    default MotionVector getValueFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        // The nanos variants pass their arguments unchanged to getValue and getVelocity, which
        // therefore receive the play time in nanoseconds.
        return getValue(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default MotionVector getVelocityFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        return getVelocity(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
