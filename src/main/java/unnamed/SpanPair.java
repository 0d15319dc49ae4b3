package unnamed;

/**
 * CollectionInfo of a scrollable: its row and column counts.
 */
public final class SpanPair {
    public final int rowCount;
    public final int columnCount;

    public SpanPair(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
