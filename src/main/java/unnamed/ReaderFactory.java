package unnamed;

/** Makes the token reader over a JSON string for a format. */
public final class ReaderFactory {
    private ReaderFactory() {
    }

    public static TokenReader create(JsonFormat format, String source) {
        return new TokenReader(source);
    }
}
