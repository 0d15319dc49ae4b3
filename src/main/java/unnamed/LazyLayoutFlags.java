// The lazy layout feature flags (ComposeFoundationFlags) as one value: none set.
package unnamed;

public final class LazyLayoutFlags {
    public static final int VALUE = 0;

    private LazyLayoutFlags() {
    }
}
