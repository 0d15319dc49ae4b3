// A graphics-layer block of the dialog header (kind 3): the layer's alpha follows the expand progress.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1 {
    public final float progress;
    public final byte kind;

    public GraphicsLayerLambda(float progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerState) scope).setAlpha(progress);
        return kotlin.Unit.INSTANCE;
    }
}
