// The direction of a closed contour added to a path (Path.Direction).
package unnamed;

public enum PathDirection {
    CounterClockwise, Clockwise
}
