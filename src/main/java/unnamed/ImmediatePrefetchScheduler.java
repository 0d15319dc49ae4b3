// The prefetch scheduler ComposeContentWrapper picks by Build.FINGERPRINT (ImmediatePrefetchScheduler): runs each prefetch request at once.
package unnamed;

public final class ImmediatePrefetchScheduler extends PrefetchScheduler implements PrefetchDispatcher {
    public ImmediatePrefetchScheduler() {
        super(null);
    }
}
