// The scrolling container a bring-into-view request scrolls (ContentInViewNode). The stand-in has no
// viewport to scroll: every rectangle counts as visible, and an "animation" completes the queued
// requests at once.
package unnamed;

public final class ContentScroller {
    public final RequestQueue requests = new RequestQueue((byte) 0);
    public boolean isAnimating;

    /** Whether bounds already lie inside the viewport (the stand-in shows everything). */
    public static boolean isVisible(ContentScroller scroller, BoundsRect bounds, long viewportSize, long offset, int defaults) {
        return true;
    }

    /** Scrolls until every queued rectangle is visible, then resumes their callers. */
    public void startAnimation(long startVelocity) {
        isAnimating = true;
        requests.completeAll();
        isAnimating = false;
    }
}
