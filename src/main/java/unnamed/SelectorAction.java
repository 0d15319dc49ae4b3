// Compose UI stand-in: a placement block with nothing to place (PlaceBlock does the work).
package unnamed;

public final class SelectorAction extends PlaceBlock {
    public SelectorAction(byte kind) {
        super(kind);
    }
}
