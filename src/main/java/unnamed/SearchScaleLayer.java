// Graphics-layer block of the top-bar search button's icon (kind 0): the animated press stretch and drag shift.
package unnamed;

import androidx.compose.runtime.State;

public final class SearchScaleLayer implements s71 {
    public final State scaleX;
    public final State scaleY;
    public final State translationX;
    public final State translationY;
    public final byte kind;

    public SearchScaleLayer(State scaleX, State scaleY, State translationX, State translationY, byte kind) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope) {
        // The scope must be a GraphicsLayerState; any other scope fails the cast with a
        // ClassCastException.
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        // Each State must hold a Number. All four values are read on every call, so the layer
        // follows the current animation values rather than the values at construction.
        layer.setScaleX(((Number) scaleX.getValue()).floatValue());
        layer.setScaleY(((Number) scaleY.getValue()).floatValue());
        layer.setTranslationX(((Number) translationX.getValue()).floatValue());
        layer.setTranslationY(((Number) translationY.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
