/*
 * Immutable value of a start, an end and a total. equals compares all three fields, and hashCode
 * is built from the same three, so equal ranges hash alike.
 */
package unnamed;

public final class ContentRange {
    public final long start;
    public final long end;
    public final long total;

    // ==================== 构造器 ====================

    public ContentRange(long start, long end, long total) {
        this.start = start;
        this.end = end;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRange)) {
            return false;
        }
        ContentRange range = (ContentRange) other;
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        return this.total == range.total;
    }

    @Override
    public final int hashCode() {
        // Start is multiplied by 31, Hashing.combineLong folds in end, and total's hash is added
        // last. Any change to the fields compared in equals must be made here too.
        int result = Long.hashCode(this.start) * 31;
        result = Hashing.combineLong(this.end, result, 31);
        return result + Long.hashCode(this.total);
    }

    @Override
    public final String toString() {
        // Builds the text from fixed escaped labels followed by each of the three field values.
        return "\u0043\u006f\u006eten\u0074\u0052\u0061\u006e\u0067\u0065\u0028" + "\u0073\u0074\u0061\u0072t=" + this.start + ", " + "\u0065nd\u003d" + this.end + ", " + "\u0074o\u0074a\u006c=" + this.total + ')';
    }
}
