// A four-component animation vector (AnimationVector4D), used for colours (alpha, red, green, blue).
package unnamed;

import java.util.Arrays;

public final class FloatVector4 extends MotionVector {
    /**
     * Components sit in one array in constructor order, index 0 to 3; for colours that is alpha,
     * red, green, blue.
     */
    public final float[] values;

    public FloatVector4(float v1, float v2, float v3, float v4) {
        this.values = new float[]{v1, v2, v3, v4};
    }

    @Override
    public float get(int index) {
        // Out-of-range indices read 0 and set drops them, e.g. get(4) returns 0 rather than
        // throwing.
        return index >= 0 && index < 4 ? values[index] : 0.0F;
    }

    @Override
    public void set(int index, float value) {
        if (index >= 0 && index < 4) {
            values[index] = value;
        }
    }

    @Override
    public void reset() {
        Arrays.fill(values, 0.0F);
    }

    @Override
    public int getSize() {
        return 4;
    }

    public boolean equals(Object other) {
        // Arrays compares floats by their bits, so NaN components match each other here.
        return other instanceof FloatVector4 && Arrays.equals(((FloatVector4) other).values, values);
    }

    public int hashCode() {
        return Arrays.hashCode(values);
    }

    public String toString() {
        return "AnimationVector4D: " + Arrays.toString(values);
    }
}
