/*
 * CacheKey holding one int. Two keys are equal when their values match, and the hash is value
 * times 31, so 3 gives 93.
 */
package unnamed;

public final class IntValue extends CacheKey {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntValue)) {
            return false;
        }
        return ((IntValue) obj).value == this.value;
    }
}
