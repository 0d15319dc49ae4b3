/*
 * Reacts to nested scroll by keeping a per-index float that the scroll's vertical deltas grow or
 * shrink. It also updates two boolean states, snapped and open. `onPreScroll` consumes nothing.
 * `onPostScroll` reads the current index from `indexState`, adjusts the value stored for it by the
 * consumed y, and stores the result back. It then sets snapped and, depending on `enabled` and
 * `threshold`, open. Both callbacks report zero consumption.
 */
package unnamed;

public final class AnimatedValueUpdater implements DragHandler {
    public final StateMap valuesByIndex;
    public final boolean enabled;
    public final float threshold;
    public final ValueHolder2 indexState;
    public final ValueHolder2 snapped;
    public final ValueHolder2 open;

    @Override
    public final long onPreScroll(long available, int source) {
        // Consumes nothing before the child scrolls.
        return 0L;
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        Object indexValue = this.indexState.getValue();
        int index = ((Number) indexValue).intValue();
        // An index with no stored entry starts from 0.
        Float storedValue = (Float) this.valuesByIndex.get(index);
        float currentValue;
        if (storedValue != null) {
            currentValue = storedValue;
        } else {
            currentValue = 0.0f;
        }
        // The low 32 bits of `consumed` are the float bits of its y part. A negative y raises the
        // value, for example 10 - (-3) = 13.
        if (Float.intBitsToFloat((int) (consumed & 4294967295L)) < 0.0f) {
            currentValue -= Float.intBitsToFloat((int) (consumed & 4294967295L));
        } else if (Float.intBitsToFloat((int) (consumed & 4294967295L)) > 0.0f) {
            currentValue -= Float.intBitsToFloat((int) (consumed & 4294967295L));
            // A positive y lowers the value but never below 0, for example 2 - 5 = -3, which is
            // stored as 0.
            if (currentValue < 0) {
                currentValue = 0.0f;
            }
        }
        // A remaining value of at most 0.5 counts as collapsed.
        boolean collapsed = Float.intBitsToFloat((int) (available & 4294967295L)) > 0.0f || currentValue <= 0.5f;
        StateMap newMap = this.valuesByIndex;
        // A collapsed entry is stored as 0 rather than its remainder, so 0.4 becomes 0.
        Object value = !collapsed ? currentValue : 0.0f;
        newMap.put(index, value);
        Boolean expanded = !collapsed;
        // snapped always holds the inverse of collapsed.
        this.snapped.setValue(expanded);
        ValueHolder2 openState;
        Boolean openValue;
        // When `enabled` is set, open is cleared on every post-scroll, whatever the delta.
        if (this.enabled) {
            openState = this.open;
            openValue = false;
            openState.setValue(openValue);
        } else {
            // Otherwise a y below -threshold opens, and a y above +threshold or a collapse closes.
            // With threshold 20, y = -25 opens, while y = 10 with a remaining value of 6 leaves
            // open unchanged.
            if (Float.intBitsToFloat((int) (consumed & 4294967295L)) < -this.threshold) {
                openState = this.open;
                openValue = true;
                openState.setValue(openValue);
            } else if (Float.intBitsToFloat((int) (consumed & 4294967295L)) > this.threshold ||
                    collapsed) {
                openState = this.open;
                openValue = false;
                openState.setValue(openValue);
            }
        }
        // Reports that nothing was consumed.
        return 0L;
    }

    public AnimatedValueUpdater(StateMap valuesByIndex, boolean enabled, float threshold, ValueHolder2 indexState, ValueHolder2 snapped, ValueHolder2 open) {
        this.valuesByIndex = valuesByIndex;
        this.enabled = enabled;
        this.threshold = threshold;
        this.indexState = indexState;
        this.snapped = snapped;
        this.open = open;
    }
}
