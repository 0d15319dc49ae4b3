package unnamed;

/** The writer used when the format pretty-prints; the indentation comes from the format's settings. */
public final class PrettyCharWriter extends CharWriter {
    public final JsonFormat format;

    public PrettyCharWriter(TextBuffer buffer, JsonFormat format) {
        super(buffer);
        this.format = format;
    }
}
