// Compose UI stand-in: a placement block of a copied measure policy (PlaceBlock does the work).
package unnamed;

public final class PlacementAction extends PlaceBlock {
    public PlacementAction(Object target, byte kind) {
        super(target, kind);
    }
}
