// Makes the shadow/blur parameters of a surface from their builder block.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElevationGradientFactory {
    private ElevationGradientFactory() {
    }

    public static BlurState create(Function1 block) {
        return new BlurState(block);
    }
}
