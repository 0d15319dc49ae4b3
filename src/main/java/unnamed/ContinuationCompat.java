package unnamed;

public final class ContinuationCompat extends m90 {
    public final SettingsRepository owner;
    public Object result;
    public int label;

    public ContinuationCompat(SettingsRepository owner, m90 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Re-enters update with this frame and a null first argument. The sign bit marks the frame as
     * resumed.
     */
    @Override
    public final Object t(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
