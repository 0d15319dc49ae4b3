// Compose UI stand-in (obfuscated name): LookaheadCapablePlaceable, the placeable side of a coordinator as the copied
// ruler code sees it: t = placing for alignment, v = ruler values it provides, m/n = ruler block and filter,
// p = its ruler observation keys; Y = its layout node, a0 = the parent placeable, T = its density.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public abstract class r32 {
    /** Told when a ruler read by a placement changes (nothing is re-placed in the stand-in). */
    public static final Function1 y = observed -> kotlin.Unit.INSTANCE;

    public boolean t;
    public fb v;
    public g81 m;
    public s71 n;
    public IndexMap p;

    public abstract hv1 Y();

    public abstract r32 a0();

    /** The current measure result (the observation key's value). */
    public abstract Object Z();

    /** Density and font scale. */
    public abstract float c();

    public abstract float s();

    public float T() {
        return c();
    }

    public abstract LayoutDirection getLayoutDirection();

    /** The measured width. */
    public abstract int B();

    /** Records that node read ruler (for invalidation; nothing is re-placed in the stand-in). */
    public void K(hv1 node, si1 ruler) {
    }
}
