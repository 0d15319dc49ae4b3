// A spotlight's state: where its centre is (offset, an Offset state).
package unnamed;

public class SpotState {
    public final StateCell offset = new StateCell(new OffsetValue(0L));
}
