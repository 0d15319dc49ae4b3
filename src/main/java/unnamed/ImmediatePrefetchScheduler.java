// The prefetch scheduler used under Robolectric (ImmediatePrefetchScheduler): runs each prefetch request at once.
package unnamed;

public final class ImmediatePrefetchScheduler extends PrefetchScheduler implements PrefetchDispatcher {
    public ImmediatePrefetchScheduler() {
        super(null);
    }
}
