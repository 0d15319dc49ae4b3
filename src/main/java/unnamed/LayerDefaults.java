// The default graphics-layer block (graphicsLayer {}): changes nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerDefaults {
    public static final Function1 defaultLayer = scope -> kotlin.Unit.INSTANCE;

    private LayerDefaults() {
    }
}
