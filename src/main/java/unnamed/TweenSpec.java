package unnamed;

/** tween(durationMillis, delayMillis, easing): moves each vector component from initial to target along the easing. */
public final class TweenSpec implements TimedSpec {
    public final int duration;
    public final int delay;
    public final EasingCurve easing;

    public TweenSpec(int duration, int delay, EasingCurve easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing != null ? easing : Easings.DEFAULT;
    }

    @Override
    public int delayMillis() {
        return delay;
    }

    @Override
    public int durationMillis() {
        return duration;
    }

    /** The eased fraction of the run at the play time (0 before the delay, 1 after the end). */
    private float fraction(long playTimeNanos) {
        long playMillis = playTimeNanos / 1_000_000L - delay;
        float raw = duration == 0 ? 1.0F : Math.max(0.0F, Math.min(1.0F, playMillis / (float) duration));
        return easing.transform(raw);
    }

    @Override
    public MotionVector select(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        float f = fraction(playTimeNanos);
        MotionVector out = initialValue.newVector();
        for (int i = 0; i < initialValue.getSize(); i++) {
            out.set(i, initialValue.get(i) + (targetValue.get(i) - initialValue.get(i)) * f);
        }
        return out;
    }

    /** The velocity per second, from the values one millisecond apart. */
    @Override
    public MotionVector pick(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        long earlier = Math.max(0L, playTimeNanos - 1_000_000L);
        MotionVector before = select(earlier, initialValue, targetValue, initialVelocity);
        MotionVector now = select(earlier + 1_000_000L, initialValue, targetValue, initialVelocity);
        MotionVector out = initialValue.newVector();
        for (int i = 0; i < initialValue.getSize(); i++) {
            out.set(i, (now.get(i) - before.get(i)) * 1000.0F);
        }
        return out;
    }
}
