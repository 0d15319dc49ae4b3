// The status a CacheManager reports: a counter of pending changes and the channel signals go to.
package unnamed;

public final class CacheStatus {
    public final Object counter = new Counter();
    public final Object events = new EventChannel();
}
