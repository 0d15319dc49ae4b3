// A scrollable's controller (ScrollableState): consumes a scroll delta and gives back how much it used.
package unnamed;

public interface ScrollController {
    float consumeDelta(float delta);
}
