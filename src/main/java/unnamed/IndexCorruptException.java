package unnamed;

/** The compressed input (an XZ index or LZMA data) is corrupt. */
public final class IndexCorruptException extends IndexOverflowException {
    public IndexCorruptException() {
        super("Compressed data is corrupt");
    }

    public IndexCorruptException(String message) {
        super(message);
    }
}
