// The animation vector (AnimationVector): a fixed number of float components that animations interpolate.
package unnamed;

public abstract class MotionVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** Sets every component to 0. */
    public abstract void reset();

    public int getSize() {
        return 1;
    }

    /** A new vector of the same size, all components 0. */
    public MotionVector newVector() {
        switch (getSize()) {
            case 2:
                return new FloatVector2(0.0F, 0.0F);
            case 4:
                return new FloatVector4(0.0F, 0.0F, 0.0F, 0.0F);
            default:
                return new FloatVector1D(0.0F);
        }
    }

    public final MotionVector copy() {
        MotionVector copy = newVector();
        for (int i = 0; i < getSize(); i++) {
            copy.set(i, get(i));
        }
        return copy;
    }
}
