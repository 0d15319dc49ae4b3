// A bring-into-view requester attached to a scroller.
package unnamed;

public final class ViewportRequester {
    public final ContentScroller scroller;

    public ViewportRequester(ContentScroller scroller) {
        this.scroller = scroller;
    }
}
