package unnamed;

/** The empty response body, for responses that carry none. */
public final class ResponseBodyDefaults {
    public static final ResponseBodyImpl EMPTY = new ResponseBodyImpl(null, 0L, new Buffer2());

    private ResponseBodyDefaults() {
    }
}
