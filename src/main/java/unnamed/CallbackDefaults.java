// What a deferred callback node's value provider (ZoomCallback mode 1) answers: the default constraints.
package unnamed;

public final class CallbackDefaults {
    public static final Object FALLBACK = DefaultConstraints.DEFAULT_CONSTRAINTS;

    private CallbackDefaults() {
    }
}
