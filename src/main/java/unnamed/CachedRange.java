package unnamed;

/** Bytes of a remote payload kept in memory, starting at offset. */
public final class CachedRange {
    public final long offset;
    public final byte[] bytes;

    public CachedRange(long offset, byte[] bytes) {
        this.offset = offset;
        this.bytes = bytes;
    }
}
