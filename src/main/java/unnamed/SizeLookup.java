// Whether a size cache holds a count.
package unnamed;

public final class SizeLookup {
    private SizeLookup() {
    }

    public static boolean matches(SizeCache cache, long count) {
        return cache.counts.contains(count);
    }
}
