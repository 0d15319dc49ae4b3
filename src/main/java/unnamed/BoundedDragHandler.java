/*
 * Turns vertical scroll and fling amounts into changes of a float held in state, clamped to [0,
 * maxValue], and reports how much was consumed. onScroll acts only on negative y and onFling only
 * on positive y. Both pass y to applyDelta, which returns 0 when disabled, not enabled, readOnly
 * or key is null.
 */
package unnamed;

public final class BoundedDragHandler implements DragHandler {
    public final boolean disabled;
    public final boolean enabled;
    public final boolean readOnly;
    public final String key;
    public final float maxValue;
    public final StateCell state;

    public BoundedDragHandler(boolean disabled, boolean enabled, boolean readOnly, String key, float maxValue, StateCell state) {
        this.disabled = disabled;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.key = key;
        this.maxValue = maxValue;
        this.state = state;
    }

    /**
     * Subtracts delta, clamps, and returns the consumed amount packed with 0 in the high 32 bits
     * and consumed in the low 32. With previous 10 and maxValue 50, a delta of -15 gives 25 and
     * consumed -15, while a delta of -50 clamps to 50 and consumed is -40.
     */
    public final long applyDelta(float delta) {
        if (this.disabled) return 0L;
        if (!enabled || readOnly || key == null) return 0L;
        StateCell state = this.state;
        float previous = ((Number) state.getValue()).floatValue();
        state.setValue(ComposeUtilsKt.coerceInFloat(previous - delta, 0.0f, maxValue));
        float consumed = previous - ((Number) state.getValue()).floatValue();
        return (long) Float.floatToRawIntBits(0.0f) << 32 | ((long) Float.floatToRawIntBits(consumed)) & 0xFFFFFFFFL;
    }

    @Override
    public final long onScroll(long available, int source) {
        // y is read from the low 32 bits of the packed pair.
        float y = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));
        if (y < 0.0f) {
            return applyDelta(Float.intBitsToFloat((int) (available & 0xFFFFFFFFL)));
        }
        return 0L;
    }

    @Override
    public final long onFling(int source, long consumed, long available) {
        float y = Float.intBitsToFloat((int) (0xFFFFFFFFL & available));
        if (y > 0.0f) {
            return applyDelta(Float.intBitsToFloat((int) (available & 0xFFFFFFFFL)));
        }
        return 0L;
    }

}
