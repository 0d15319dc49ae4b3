/*
 * An immutable start and end index pair that is checked on construction and compared by value.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // start must be at least 0 and end at least start, so an empty interval with start equal
        // to end is accepted; each violation is passed to Preconditions.fail.
        if (start < 0) {
            Preconditions.fail("negative start index");
        }
        if (end < start) {
            Preconditions.fail("end index greater than start");
        }
    }

    public boolean equals(Object interval2) {
        if (this == interval2) {
            return true;
        }
        if (!(interval2 instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) interval2;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    public int hashCode() {
        // For int fields this equals 31 * start + end; for example, Interval(2, 5) hashes to 67.
        // It uses the same two fields that equals compares.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public String toString() {
        return Hashing.concat("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
