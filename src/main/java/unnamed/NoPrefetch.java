// Compose foundation stand-in: the handle of a prefetch that was not scheduled.
package unnamed;

public final class NoPrefetch implements PrefetchHandle {
    public static final NoPrefetch INSTANCE = new NoPrefetch();

    private NoPrefetch() {
    }
}
