// The current scroll position (px) of a scrollable.
package unnamed;

public interface ScrollPosition {
    float current();
}
