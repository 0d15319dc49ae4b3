package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Arrangement.Horizontal: places children along a row's main axis. */
public interface HorizontalArrangement {
    /** Fills outPositions with the left offset of each of sizes in totalSize px. */
    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** The space between neighbours in dp. */
    default float spacing() {
        return 0f;
    }
}
