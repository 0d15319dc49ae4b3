/*
 * A value object for a progress indicator that holds a current value, a FloatPair range and a step
 * count, compared field by field.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    /**
     * Zero and INDETERMINATE are built from identical values, so equals treats them as equal even
     * though they are separate instances.
     */
    public static final ProgressBarRangeInfo Zero = new ProgressBarRangeInfo(0, new FloatPair(0.0f, 0.0f), 0);
    /** ProgressBarRangeInfo.Indeterminate: progress of unknown amount. */
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(0, new FloatPair(0.0f, 0.0f), 0);
    public final float current;
    public final int steps;
    public final FloatPair range;

    public ProgressBarRangeInfo(float current, FloatPair range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // A NaN current is rejected here; this also keeps equals usable, because == never finds
        // NaN equal to itself.
        if (Float.isNaN(current)) {
            Logger2.error("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
            if (this.current == progressBarRangeInfo.current && Objects2.areEqual(this.range, progressBarRangeInfo.range) && this.steps == progressBarRangeInfo.steps) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computes (31 * hash(current) + hash(range)) * 31 + steps, using the same three fields
        // that equals compares.
        return this.steps + ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31);
    }

    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + this.steps + ')';
    }
}
