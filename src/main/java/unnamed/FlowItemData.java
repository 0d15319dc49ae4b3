package unnamed;

/** The flow layout's parent data of an item: its row/column data and weight. */
public final class FlowItemData {
    private FlowItemData() {
    }

    /** The item's row/column parent data (a WeightModifier2 when it has a weight). */
    public static Object rowData(MeasurableItem item) {
        return item instanceof Placeable ? ((Placeable) item).getParentData() : null;
    }

    public static float weight(Object rowData) {
        return rowData instanceof WeightModifier2 ? ((WeightModifier2) rowData).weight : 0f;
    }
}
