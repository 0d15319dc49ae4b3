/*
 * Immutable holder of two values whose equality, hash and text form all come from both elements,
 * with null allowed in either slot.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {

    public final Object first;

    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // Both elements must match under safeEquals; a Pair never equals an object of another
        // class.
        if (!StringUtils3.safeEquals(this.first, pair.first)) {
            return false;
        }
        if (!StringUtils3.safeEquals(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object object = this.first;
        // The hash is 31 times the first element's hash plus the second's, null counting as 0; for
        // example hashes 2 and 5 give 2 * 31 + 5 = 67.
        int result = (object == null ? 0 : object.hashCode()) * 31;
        Object object2 = this.second;
        return result + (object2 != null ? object2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nulls print as null, so a Pair of "a" and null prints as (a, null).
        return "(" + this.first + ", " + this.second + ")";
    }
}
