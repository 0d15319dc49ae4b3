package unnamed;

/** A node's measure policy as the flow layout hands it to its node (MultiContentMeasurePolicy adapter). */
public class MeasurePolicyRef {
    public final Object policy;

    public MeasurePolicyRef(Object policy) {
        this.policy = policy;
    }
}
