package unnamed;

/**
 * A duration-based animation spec (tween, keyframes): its delay and duration in ms, and its value
 * (select) and velocity (pick) at a play time in nanoseconds, per vector component.
 */
public interface TimedSpec extends SpecSource {
    int delayMillis();

    int durationMillis();

    MotionVector select(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
                        MotionVector initialVelocity);

    MotionVector pick(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
                      MotionVector initialVelocity);
}
