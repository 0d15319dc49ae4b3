// A two-component animation vector (AnimationVector2D).
package unnamed;

public final class FloatVector2 extends MotionVector {
    public float v1;
    public float v2;

    public FloatVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        // Indices other than 0 and 1 read as 0 instead of throwing, and set ignores them, so only
        // indices below getSize() hold data.
        return index == 0 ? v1 : (index == 1 ? v2 : 0.0F);
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            v1 = value;
        } else if (index == 1) {
            v2 = value;
        }
    }

    @Override
    public void reset() {
        // Zeroes both components in place, keeping the same instance.
        v1 = 0.0F;
        v2 = 0.0F;
    }

    @Override
    public int getSize() {
        return 2;
    }

    public boolean equals(Object other) {
        return other instanceof FloatVector2 && ((FloatVector2) other).v1 == v1 && ((FloatVector2) other).v2 == v2;
    }

    public int hashCode() {
        return Float.hashCode(v1) * 31 + Float.hashCode(v2);
    }

    public String toString() {
        return "AnimationVector2D: v1 = " + v1 + ", v2 = " + v2;
    }
}
