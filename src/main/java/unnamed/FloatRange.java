// The app's copy of Kotlin's ClosedFloatingPointRange<Float>: start..end.
package unnamed;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public boolean isEmpty() {
        return !(start <= end);
    }

    public boolean contains(float value) {
        return value >= start && value <= end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
