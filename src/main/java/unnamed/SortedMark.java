// A mark sorted by offset (ByKeyComparator kind 28).
package unnamed;

public class SortedMark {
    public final Comparable offset;

    public SortedMark(Comparable offset) {
        this.offset = offset;
    }
}
