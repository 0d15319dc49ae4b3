package unnamed;

public final class ChunkSizer {
    public int sizeStep;
    public long minSize;
    public long maxSize;
    public long totalSize;
    public long currentSize;

    // Weighted average keeping three quarters of the previous value
    public static long scaledSize(long totalSize, long currentSize) {
        if (currentSize == 0L) {
            return totalSize;
        }
        long weighted = currentSize / 4L * 3L;
        return totalSize / 4L + weighted;
    }
}
