// Compose UI stand-in: a placement block with nothing to place (PlaceBlock does the work).
package unnamed;

public final class SelectorTask extends PlaceBlock {
    public SelectorTask(byte kind) {
        super(kind);
    }
}
