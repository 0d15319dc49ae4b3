/*
 * Immutable pair of an int position and an object value, with equality and hashing over both
 * fields, where the value may be null.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue that = (IndexedValue)other;
            if (this.index != that.index) {
                return false;
            } else {
                return Objects2.areEqual(this.value, that.value);
            }
        }
    }

    public final int hashCode() {
        // Example: index 2 with a null value hashes to 2*31 + 0 = 62.
        int hash = Integer.hashCode(this.index);
        int result = hash * 31;
        Object value = this.value;
        hash = value == null ? 0 : value.hashCode();
        return result + hash;
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
