// The range of segments a DateTimeValue gives for a Selection (rangeOf).
package unnamed;

public interface SegmentRange {
}
