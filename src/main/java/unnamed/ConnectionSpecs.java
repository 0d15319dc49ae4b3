package unnamed;

/** Shared HTTP constants: the trailers source of a response that has none. */
public final class ConnectionSpecs {
    public static final TrailersSource EMPTY_TRAILERS = () -> Headers.EMPTY;

    private ConnectionSpecs() {
    }
}
