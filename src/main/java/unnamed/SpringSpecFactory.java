package unnamed;

public final class SpringSpecFactory implements CompositeMarker {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpecFactory(Object visibilityThreshold) {
        // Defaults to damping ratio 1.0 and stiffness 1500.
        this(1.0F, 1500.0F, visibilityThreshold);
    }

    public SpringSpecFactory(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final ScoreSelector create(FunctionPair converter) {
        Object threshold = this.visibilityThreshold;
        // A null threshold stays null. Otherwise converter.first turns it into a vector.
        AnimVector thresholdVector = threshold == null ? null : (AnimVector) converter.first.invoke(threshold);
        float dampingRatio = this.dampingRatio;
        float stiffness = this.stiffness;
        return new SpringSelector(dampingRatio, stiffness, thresholdVector);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpringSpecFactory) {
            SpringSpecFactory factory = (SpringSpecFactory) other;
            // The floats are compared with ==, so NaN never matches.
            if (factory.dampingRatio == dampingRatio && factory.stiffness == stiffness
                    && ObjectUtils.areEqual(factory.visibilityThreshold, visibilityThreshold)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object threshold = this.visibilityThreshold;
        // Hash order is threshold, then damping ratio, then stiffness, each step multiplied by 31.
        int result = (threshold != null ? threshold.hashCode() : 0) * 31;
        int combined = DataClassHelpers.hashFloat(dampingRatio, result, 31);
        return Float.hashCode(stiffness) + combined;
    }
}
