// The vectorized form of a WeightModifier animation spec under the stand-in: the value is at its target at once
// (no duration), and the velocity is the initial one.
package unnamed;

public final class WeightModifierNode implements ScoreSelector {
    public final WeightModifier spec;
    public final FunctionPair converter;

    public WeightModifierNode(WeightModifier spec, FunctionPair converter) {
        this.spec = spec;
        this.converter = converter;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public long score(MotionVector initial, MotionVector target, MotionVector velocity) {
        return 0L;
    }

    @Override
    public MotionVector pick(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        return target;
    }

    @Override
    public MotionVector pickAlternative(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        return velocity;
    }

    @Override
    public MotionVector select(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        return velocity;
    }
}
