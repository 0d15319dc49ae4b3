// The snapping fling of a pager: its page layout, scroll settings and the spring it settles with (kept as data;
// nothing flings in the stand-in UI).
package unnamed;

public final class AnimationHost implements FlingHandler {
    public final PageLayoutInfo layoutInfo;
    public final ScrollSettings scrollSettings;
    public final SpringSpecFactory spring;

    public AnimationHost(PageLayoutInfo layoutInfo, ScrollSettings scrollSettings, SpringSpecFactory spring) {
        this.layoutInfo = layoutInfo;
        this.scrollSettings = scrollSettings;
        this.spring = spring;
    }
}
