package unnamed;

public final class ValueProbe implements QueryFactory {
    public final byte kind;          // 0/1: dp to px; otherwise a threshold check on the helper's state
    public final Object target;
    public final float scale;

    public ValueProbe(Object target, float scale, byte kind) {
        this.kind = kind;
        this.target = target;
        this.scale = scale;
    }

    @Override
    public Object get() {
        // Kinds 0 and 1 both convert scale from dp to pixels on the target. Any other kind treats
        // target as a ListScrollState and uses scale as a threshold.
        switch (this.kind) {
            default:
                ListScrollState helper = (ListScrollState) target;
                // True as soon as the helper has items, whatever the state value is.
                return Boolean.valueOf(helper.count() > 0 || ((IntStateHolder) helper.state.value).getValue() > scale);
            case 0:
                return Float.valueOf(((DensityScope) target).dpToPx(this.scale));
            case 1:
                return Float.valueOf(((DensityScope) target).dpToPx(this.scale));
        }
    }
}
