// Compose UI stand-in: a measure result's placement block (kind-numbered lambdas of the copied measure policies):
// places the measured children; nothing is placed in the stand-in, so running it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlaceBlock implements Function1 {
    /** What it places: one measured item or a list of them (or nothing). */
    public final Object target;
    public final byte kind;

    public PlaceBlock(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public PlaceBlock(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
