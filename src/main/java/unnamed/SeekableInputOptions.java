package unnamed;

/** Settings for a SeekableInput: its source, byte limit (-1 for none), close propagation and options. */
public final class SeekableInputOptions {
    public StreamSource source;
    public long limit = -1L;
    public boolean enabled = true;
    public Object options;
}
