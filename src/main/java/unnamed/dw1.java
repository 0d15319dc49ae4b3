// Compose UI stand-in (obfuscated name): an interval of lazy-list items kept composed beyond the visible bounds
// (LazyLayoutBeyondBoundsInfo.Interval): b = start, c = end (both inclusive).
package unnamed;

public final class dw1 {
    public final int b;
    public final int c;

    public dw1(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        if (end < start) {
            throw new IllegalArgumentException("end index greater than start");
        }
        this.b = start;
        this.c = end;
    }
}
