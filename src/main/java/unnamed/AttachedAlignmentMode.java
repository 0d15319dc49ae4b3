package unnamed;

public final class AttachedAlignmentMode {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // There are no fields, so any two instances are equal and share one constant hash code.
        if (!(other instanceof AttachedAlignmentMode)) return false;
        if (!Alignments.alignment.equals(Alignments.alignment)) return false;
        if (!Alignments.alignment.equals(Alignments.alignment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combineFloat(-1.0f, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(-1.0f) + result;
    }

    @Override
    public String toString() {
        // Reports the same Alignments.alignment for both alignments.
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + Alignments.alignment + ", expandedAlignment=" + Alignments.alignment + ")";
    }
}
