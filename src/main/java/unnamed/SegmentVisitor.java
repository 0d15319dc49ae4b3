// What DateTimeValue.visit hands each of its segments to.
package unnamed;

public interface SegmentVisitor {
}
