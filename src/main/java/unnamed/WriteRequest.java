package unnamed;

/** One write of a file copy: where the bytes go and how many are expected. */
public final class WriteRequest {
    public final Object target;
    public final long offset;
    public final long length;

    public WriteRequest(Object target, long offset, long length) {
        this.target = target;
        this.offset = offset;
        this.length = length;
    }
}
