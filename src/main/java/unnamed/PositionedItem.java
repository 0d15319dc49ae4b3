// An item whose position is kept in a state (offsetState holds an OffsetValue).
package unnamed;

public class PositionedItem {
    public final StateCell offsetState = new StateCell(new OffsetValue(0L));
}
