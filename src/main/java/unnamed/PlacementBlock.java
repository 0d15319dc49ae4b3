package unnamed;

import kotlin.jvm.functions.Function1;

/** A layout's placement block: places its measured child (nothing is placed in the stand-in). */
public final class PlacementBlock implements Function1<Object, Object> {
    public final Placeable placeable;
    public final byte kind;

    /** The placement block of a node's own layout (owner = the node placing its child). */
    public PlacementBlock(Object owner, StyledPdfDocument item, byte kind) {
        this(item, kind);
    }

    /** A block for any measured item (the copied measure code's measured types); only a Placeable is kept. */
    public PlacementBlock(StyledPdfDocument item, byte kind) {
        this(item instanceof Placeable ? (Placeable) item : null, kind);
    }

    public PlacementBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
