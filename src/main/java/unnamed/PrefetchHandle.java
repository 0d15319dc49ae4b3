// Compose foundation stand-in: LazyLayoutPrefetchState.PrefetchHandle (cancel a scheduled prefetch).
package unnamed;

public interface PrefetchHandle {
    default void cancel() {
    }
}
