package unnamed;

/** Default flags for request bodies built from strings: none set. */
public final class RequestBodyDefaults {
    public static final int DEFAULT_FLAGS = 0;

    private RequestBodyDefaults() {
    }
}
