// A vectorized animation spec (VectorizedSpec) seen as a ScoreSelector: score is its duration, pick its value and
// select / pickAlternative its velocity at a play time.
package unnamed;

public final class SpecVectorSelector implements ScoreSelector {
    public final VectorizedSpec spec;

    public SpecVectorSelector(VectorizedSpec spec) {
        this.spec = spec;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public long score(MotionVector initial, MotionVector target, MotionVector velocity) {
        return spec.getDurationNanos(initial, target, velocity);
    }

    @Override
    public MotionVector pick(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        return spec.getValueFromNanos(time, initial, target, velocity);
    }

    @Override
    public MotionVector pickAlternative(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        return spec.getVelocityFromNanos(time, initial, target, velocity);
    }

    @Override
    public MotionVector select(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        return spec.getVelocityFromNanos(time, initial, target, velocity);
    }
}
