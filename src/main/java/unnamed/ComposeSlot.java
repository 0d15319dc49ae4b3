/*
 * Concrete SlotBase that passes series and physical index to its superclass.
 */
package unnamed;

public final class ComposeSlot extends SlotBase {

    public ComposeSlot(SeriesContent series, int physicalIndex) {
        super(series, physicalIndex);
    }
}
