// A vectorized spring spec (VectorizedSpringSpec): damping ratio, stiffness and visibility threshold. The stand-in
// UI runs no frames: the spring is settled at once (zero duration, the target value, zero velocity).
package unnamed;

public final class SpringSelector implements VectorizedSpec {
    /** A spec that reaches the target at once. */
    public static final SpringSelector IMMEDIATE = new SpringSelector(1.0F, Float.POSITIVE_INFINITY, null);

    public final float dampingRatio;
    public final float stiffness;
    public final MotionVector visibilityThreshold;

    public SpringSelector(float dampingRatio, float stiffness, MotionVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public long getDurationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return 0L;
    }

    @Override
    public MotionVector getValueFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        return targetValue.copy();
    }

    @Override
    public MotionVector getVelocityFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        return initialVelocity.newVector();
    }
}
