package unnamed;

/** Target-based animation stand-in (spec, converter, initial and target value, velocity): no frames run, so it settles at the target. */
public final class ComputeState {
    public final ScopeContext animationSpec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public ComputeState(ScopeContext animationSpec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.animationSpec = animationSpec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    /** The value at the given play time: without animation frames the animation is already at its target. */
    public Object getValueFromNanos(long playTimeNanos) {
        return playTimeNanos <= 0L ? this.initialValue : this.targetValue;
    }
}
