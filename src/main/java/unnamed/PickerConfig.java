package unnamed;

/** How an icon picker shows its choices: columns and item size in dp. */
public final class PickerConfig {
    public final int columns;
    public final float itemSize;

    public PickerConfig(int columns, float itemSize) {
        this.columns = columns;
        this.itemSize = itemSize;
    }
}
