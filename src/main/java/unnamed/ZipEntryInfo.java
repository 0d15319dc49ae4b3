/*
 * Immutable pair of a ZIP entry's local header offset and its compression method, compared, hashed
 * and printed by both fields.
 */
package unnamed;

public final class ZipEntryInfo {
    public final long localHeaderOffset;
    public final char compressionMethod;

    public ZipEntryInfo(long localHeaderOffset, int compressionMethod) {
        this.localHeaderOffset = localHeaderOffset;
        // Stored as a char, which keeps the low 16 bits of the int and matches the two-byte method
        // field of the ZIP format; it prints back as an int.
        this.compressionMethod = (char) compressionMethod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipEntryInfo)) {
            return false;
        }
        ZipEntryInfo zipEntryInfo = (ZipEntryInfo) other;
        return this.localHeaderOffset == zipEntryInfo.localHeaderOffset && this.compressionMethod == zipEntryInfo.compressionMethod;
    }

    public final int hashCode() {
        // Computes offsetHash * 31 + methodHash; for offset 0 and method 8 this gives 0 * 31 + 8 =
        // 8.
        return Integer.hashCode(this.compressionMethod) + (Long.hashCode(this.localHeaderOffset) * 31);
    }

    public final String toString() {
        return "ZipEntryInfo(localHeaderOffset=" + this.localHeaderOffset + ", compressionMethod=" + ((int) this.compressionMethod) + ")";
    }
}
