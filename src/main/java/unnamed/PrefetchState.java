// Compose foundation stand-in: LazyLayoutPrefetchState (what the prefetcher calls back with).
package unnamed;

public interface PrefetchState extends kotlin.jvm.functions.Function1 {
}
