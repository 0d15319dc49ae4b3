// Compose UI stand-in: a placement block with nothing to place (PlaceBlock does the work).
package unnamed;

public final class SelectorBlock extends PlaceBlock {
    public SelectorBlock(byte kind) {
        super(kind);
    }
}
