package unnamed;

/** Settings of an XZ stream decoder: the memory limit in KiB (-1 for none) and the input. */
public final class DecoderConfig {
    public int limit = -1;
    public StreamInput input;
}
