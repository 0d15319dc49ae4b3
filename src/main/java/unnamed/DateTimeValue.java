/*
 * Contract for a value made of segments that can be walked first to last, looked up by position or
 * selection, and visited.
 */
package unnamed;

public interface DateTimeValue {
    boolean isValid();

    Segment firstSegment();

    Segment segmentAt(long position);

    Selection selection();

    Segment lastSegment();

    Segment currentSegment();

    int segmentCount();

    boolean isSameAs(DateTimeValue other);

    SegmentRange rangeOf(Selection selection);

    int startOffset();

    Segment nextSegment();

    void visit(SegmentVisitor visitor);

    ValueContext context();

    int endOffset();
}
