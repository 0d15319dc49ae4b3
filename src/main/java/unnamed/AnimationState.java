// The scroll scope a fling scrolls through: scrollBy returns the part of the delta consumed.
package unnamed;

public interface AnimationState {
    float scrollBy(float pixels);
}
