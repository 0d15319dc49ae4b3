/*
 * Value type for an attached alignment mode whose settings are all constants: alwaysMinimize
 * false, with Center for both the minimized and expanded alignment. The type has no fields, so its
 * state lives entirely in these constants.
 */
package unnamed;

public final class AttachedAlignmentMode {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachedAlignmentMode)) return false;
        if (!Alignment.Center.equals(Alignment.Center)) return false;
        if (!Alignment.Center.equals(Alignment.Center)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes only constants, so every instance gets the same hash code.
        int result = Hashing.combineFloat(-1.0f, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(-1.0f) + result;
    }

    @Override
    public String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + Alignment.Center + ", expandedAlignment=" + Alignment.Center + ")";
    }
}
