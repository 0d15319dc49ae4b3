/*
 * Computes each item's start position along one axis by writing running sums of sizes into
 * offsets. Items are packed against the end of totalSize or against zero, and kind selects which;
 * the constructor sets kind 1, the start-packed mode.
 */
package unnamed;

public final class ArrangementOffsets implements EnumEntry {
    public final byte kind;

    public ArrangementOffsets() {
        this.kind = 1;
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, int[] offsets) {
        // Case 0 starts at totalSize minus the summed sizes, so totalSize 100 with sizes [20, 30]
        // gives [50, 70]. Content larger than totalSize yields negative starts.
        switch (this.kind) {
            case 0:
                // Align the items to the end of the available space
                int totalContentSize = 0;
                for (int s : sizes) {
                    totalContentSize += s;
                }
                int offset = totalSize - totalContentSize;
                int index = 0;
                for (int size : sizes) {
                    offsets[index] = offset;
                    offset += size;
                    index++;
                }
                return;
            default:
                // Packs from zero, so sizes [20, 30] give [0, 20]. The offsets array must be at
                // least as long as sizes.
                int start = 0;
                int i = 0;
                for (int size : sizes) {
                    offsets[i] = start;
                    start += size;
                    i++;
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
