// Compose foundation stand-in: PrefetchScheduler (runs prefetch requests).
package unnamed;

public interface PrefetchDispatcher {
    default void schedule(PrefetchRequest request) {
        request.run();
    }
}
