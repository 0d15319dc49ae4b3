/*
 * Holds spring parameters (damping ratio, stiffness and an optional visibility threshold) and
 * turns them into vectorized specs. create converts the threshold with the converter's first
 * function and builds a SpringSelector, and handle wraps that result. equals and hashCode use all
 * three fields, so factories with equal parameters are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpringSpecFactory implements CompositeMarker, SpecSource {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with the compiled default mask: bit 0 takes damping
     * ratio 1 (no bounce), bit 1 stiffness 1500 (medium), bit 2 no visibility threshold.
     */
    public static SpringSpecFactory spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Each set mask bit replaces its argument with the default; mask 3, for example, gives
        // damping 1 and stiffness 1500 and keeps the passed threshold.
        return new SpringSpecFactory((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * Uses the same defaults as mask bits 0 and 1 and keeps the given threshold.
     */
    public SpringSpecFactory(Object visibilityThreshold) {
        this(1.0F, 1500.0F, visibilityThreshold);
    }

    public SpringSpecFactory(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final VectorizedSpec create(FunctionPair converter) {
        Object threshold = this.visibilityThreshold;
        // A null threshold yields no threshold vector; otherwise converter.first must return a
        // MotionVector for it, or the cast fails.
        MotionVector thresholdVector = threshold == null ? null : (MotionVector) converter.first.invoke(threshold);
        float dampingRatio = this.dampingRatio;
        float stiffness = this.stiffness;
        return new SpringSelector(dampingRatio, stiffness, thresholdVector);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpringSpecFactory) {
            SpringSpecFactory factory = (SpringSpecFactory) other;
            if (factory.dampingRatio == dampingRatio && factory.stiffness == stiffness
                    && Intrinsics.areEqual(factory.visibilityThreshold, visibilityThreshold)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object threshold = this.visibilityThreshold;
        // The threshold's hash, 0 when it is null, times 31 seeds the combine with dampingRatio,
        // and stiffness's hash is added last.
        int result = (threshold != null ? threshold.hashCode() : 0) * 31;
        int combined = Hashing.combineFloat(dampingRatio, result, 31);
        return Float.hashCode(stiffness) + combined;
    }

    /** MotionScheme.standard's spring for a motion token (spatial springs bounce a little, effects don't). */
    public static SpringSpecFactory specFor(MotionSpeed speed, Composer composer) {
        switch (speed) {
            case FastSpatial:
                return new SpringSpecFactory(0.9f, 1400f, null);
            case SlowSpatial:
                return new SpringSpecFactory(0.9f, 300f, null);
            case FastEffects:
                return new SpringSpecFactory(1.0f, 3800f, null);
            case DefaultEffects:
                return new SpringSpecFactory(1.0f, 1600f, null);
            case SlowEffects:
                return new SpringSpecFactory(1.0f, 800f, null);
            default:
                // Any token not matched above gets damping 0.9 and stiffness 700.
                return new SpringSpecFactory(0.9f, 700f, null);
        }
    }

    /** The spring vectorized for converter, as a ScoreSelector. */
    @Override
    public final ScoreSelector handle(FunctionPair converter) {
        return new SpecVectorSelector(create(converter));
    }
}
