// Something that scrolls by a pixel delta and reports how much it consumed (ScrollableState.dispatchRawDelta).
package unnamed;

public interface Scroller {
    float scrollBy(float delta);
}
