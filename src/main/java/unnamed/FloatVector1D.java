/*
 * Holds one mutable float as a one-component vector. Index 0 reads and writes value; any other
 * index reads 0.0f and ignores writes. reset zeroes value, and equality, hashing and the text form
 * depend on value alone.
 */
package unnamed;

public final class FloatVector1D extends MotionVector {
    public float value;

    public FloatVector1D(float f) {
        this.value = f;
    }

    @Override
    public final float get(int i) {
        if (i == 0) {
            return this.value;
        }
        return 0.0f;
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FloatVector1D) && ((FloatVector1D) obj).value == this.value;
    }

    @Override
    public final void set(int i, float f) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

}
