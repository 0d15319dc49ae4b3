// The placement provided to a host-side measure policy: its offset (packed) and placement.
package unnamed;

public class PlacementInfo {
    public final long offset;
    public final Placement placement;

    public PlacementInfo(long offset, Placement placement) {
        this.offset = offset;
        this.placement = placement;
    }
}
