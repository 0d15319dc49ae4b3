// Graphics-layer block of the top-bar title's glass drawing (kind 1): the layer fades with the surface alpha.
package unnamed;

import androidx.compose.runtime.State;

public final class AlphaLayer implements s71 {
    public final State alpha;
    public final byte kind;

    public AlphaLayer(State alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope) {
        ((GraphicsLayerState) scope).setAlpha(((Number) alpha.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
