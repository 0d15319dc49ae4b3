// Graphics-layer block of a bottom-bar item (kind 21): the animated horizontal and vertical scales.
package unnamed;

import androidx.compose.runtime.State;

public final class ScaleXYLayer implements s71 {
    public final State scaleX;
    public final State scaleY;
    public final byte kind;

    public ScaleXYLayer(State scaleX, State scaleY, byte kind) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope) {
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        layer.setScaleX(((Number) scaleX.getValue()).floatValue());
        layer.setScaleY(((Number) scaleY.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
