package unnamed;

import androidx.compose.runtime.State;

/**
 * Graphics-layer block that scales a label by an animated factor (kind 2: the same factor on x and y).
 */
public final class TextStyleCallback implements s71<Object, Object> {
    public final byte kind;
    public final State scale;

    public TextStyleCallback(State scale, byte kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public Object l(Object layer) {
        float value = ((Number) scale.getValue()).floatValue();
        GraphicsLayerState graphics = (GraphicsLayerState) layer;
        graphics.setScaleX(value);
        graphics.setScaleY(value);
        return kotlin.Unit.INSTANCE;
    }
}
