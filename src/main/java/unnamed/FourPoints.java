/*
 * Immutable holder of four SpanStyle values with value equality. equals and hashCode both use all
 * four fields in the same order and accept nulls. Two instances with equal styles in the same
 * positions are therefore equal and hash alike.
 */
package unnamed;

public final class FourPoints {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public FourPoints(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FourPoints)) {
            return false;
        }
        FourPoints that = (FourPoints) other;
        if (!Objects2.areEqual(this.first, that.first) || !Objects2.areEqual(this.second, that.second) || !Objects2.areEqual(this.third, that.third) || !Objects2.areEqual(this.fourth, that.fourth)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        SpanStyle SpanStyle = this.first;
        // Each field's hash (0 for null) is added and the sum is multiplied by 31; hashes 1, 2, 3
        // and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int iHashCode = (SpanStyle != null ? SpanStyle.hashCode() : 0) * 31;
        SpanStyle SpanStyle2 = this.second;
        int iHashCode2 = (iHashCode + (SpanStyle2 != null ? SpanStyle2.hashCode() : 0)) * 31;
        SpanStyle SpanStyle3 = this.third;
        int iHashCode3 = (iHashCode2 + (SpanStyle3 != null ? SpanStyle3.hashCode() : 0)) * 31;
        SpanStyle SpanStyle4 = this.fourth;
        return iHashCode3 + (SpanStyle4 != null ? SpanStyle4.hashCode() : 0);
    }
}
