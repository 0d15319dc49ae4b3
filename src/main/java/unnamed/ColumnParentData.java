package unnamed;

/**
 * Row/column parent data of one item: its weight (amount), whether it fills its weighted space (enabled) and its own
 * cross-axis alignment (arrangement; null = the column's). ValueHolderNode writes the first two.
 */
public class ColumnParentData {
    public float amount;
    public boolean enabled;
    public ArrangementInfo arrangement;
}
