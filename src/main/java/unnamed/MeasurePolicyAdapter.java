package unnamed;

/** Wraps a flow measure policy as the node's measure policy. */
public final class MeasurePolicyAdapter extends MeasurePolicyRef {
    public MeasurePolicyAdapter(FlowMeasurePolicy policy) {
        super(policy);
    }
}
