// Compose foundation stand-in: BringIntoViewRequester (asks the parents to scroll a child into view; nothing is
// laid out in the stand-in, so a request has nothing to move).
package unnamed;

public final class Requester {
    public Object lastRequest;

    public Object bringIntoView(Object rect, Object continuation) {
        lastRequest = rect;
        return kotlin.Unit.INSTANCE;
    }
}
