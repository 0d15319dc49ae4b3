package unnamed;

import kotlin.jvm.functions.Function1;

/** A layout's placement block: places its measured child (nothing is placed in the stand-in). */
public final class PlacementBlock implements Function1<Object, Object> {
    public final Placeable placeable;
    public final byte kind;

    public PlacementBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
