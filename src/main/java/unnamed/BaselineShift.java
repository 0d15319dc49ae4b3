/*
 * Immutable value type holding one float multiplier, with equality, hashing and text form derived
 * from it.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;
    
    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
    
    @Override
    public boolean equals(Object object) {
        if (object instanceof BaselineShift) {
            float multiplier = ((BaselineShift) object).multiplier;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
            // Float.hashCode.
            if (Float.compare(this.multiplier, multiplier) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return Float.hashCode(this.multiplier);
    }
    
    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
