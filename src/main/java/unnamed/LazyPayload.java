package unnamed;

/**
 * The api:// request a ColorOS package download is resolved from, as a task keeps it (its stored
 * subclass is GenericApiRequestInfo), seen as something that can be copied for another package
 * type ("partition:<name>" for one partition).
 */
public abstract class LazyPayload extends LazyHolder implements ColorOsSource {
    protected LazyPayload() {
        super(0);
    }

    protected LazyPayload(int seenMask, int marker) {
        super(seenMask, marker);
    }

    /** The same request for another package type. */
    public abstract LazyPayload withPackageType(String packageType);

    /**
     * copy(packageType) with a Kotlin defaults mask: bit 16 clear takes the given packageType; a
     * set bit keeps the request as it is.
     */
    public static LazyHolder copy(LazyPayload payload, String packageType, int mask) {
        return (mask & 16) != 0 ? payload : payload.withPackageType(packageType);
    }
}
