/*
 * One action class with four behaviours, picked by kind. Kinds 0 and 2 wrap a QueryFactory in
 * ContentWrapper (variant 4 or 6) and compose it with a new action of kind 1 or 3 over the same
 * density and state. Kinds 1 and 3 round a PointerPosition's x and y with density.roundToPx and
 * store them packed in the state.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction implements s71 {
    public final byte kind;
    public final DensityScope density;
    public final StateCell state;

    /** The same action over a state typed as ValueHolder2 (the state cells are StateCells). */
    public StateUpdateAction(DensityScope density, ValueHolder2 mutableState, byte kind) {
        this(density, (StateCell) mutableState, kind);
    }

    public StateUpdateAction(DensityScope density, StateCell mutableState, byte kind) {
        this.kind = kind;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object l(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateCell mutableState = this.state;
        DensityScope density = this.density;
        switch (kind) {
            case 0:
                QueryFactory composableFunction = (QueryFactory) obj;
                return Layouts.compose(new ContentWrapper(composableFunction, (byte) 4), new StateUpdateAction(density, mutableState, (byte) 1));
            case 1:
                PointerPosition pointerPosition = (PointerPosition) obj;
                int x = density.roundToPx(PointerPosition.xOf(pointerPosition.offset));
                // Example: x 12 and y -3 pack to 12 << 32 | 0xFFFFFFFD; masking y keeps its sign
                // bits out of the high half, where x lives.
                long packed = density.roundToPx(PointerPosition.yOf(pointerPosition.offset)) & 0xffffffffL | (long) x << 32;
                mutableState.setValue(new PackedIntSize(packed));
                return unit;
            case 2:
                QueryFactory composableFunction2 = (QueryFactory) obj;
                return Layouts.compose(new ContentWrapper(composableFunction2, (byte) 6), new StateUpdateAction(density, mutableState, (byte) 3));
            // Any kind other than 0, 1 and 2 lands here and acts like kind 1.
            default:
                PointerPosition pointerPosition2 = (PointerPosition) obj;
                int x2 = density.roundToPx(PointerPosition.xOf(pointerPosition2.offset));
                long packed2 = density.roundToPx(PointerPosition.yOf(pointerPosition2.offset)) & 0xffffffffL | (long) x2 << 32;
                mutableState.setValue(new PackedIntSize(packed2));
                return unit;
        }
    }
}
