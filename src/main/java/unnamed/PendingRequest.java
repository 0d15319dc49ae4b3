// One queued bring-into-view request: the rectangle it wants visible and the caller waiting for it
// (BringIntoViewRequestPriorityQueue's Request).
package unnamed;

public final class PendingRequest {
    public final BoundsProvider bounds;
    public final CancellableWaiter continuation;

    public PendingRequest(BoundsProvider bounds, CancellableWaiter continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
