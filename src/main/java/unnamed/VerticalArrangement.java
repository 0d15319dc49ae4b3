package unnamed;

/** Arrangement.Vertical: places children along a column's main axis. */
public interface VerticalArrangement {
    /** Fills outPositions with the top offset of each of sizes in totalSize px. */
    void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPositions);

    /** The space between neighbours in dp. */
    default float spacing() {
        return 0f;
    }
}
