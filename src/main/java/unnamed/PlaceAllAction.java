// Compose UI stand-in: a placement block of a copied measure policy (PlaceBlock does the work).
package unnamed;

public final class PlaceAllAction extends PlaceBlock {
    public PlaceAllAction(Object target, byte kind) {
        super(target, kind);
    }
}
