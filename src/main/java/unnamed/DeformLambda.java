// Layer block of the floating bottom bar while it is dragged: the bar is scaled by the two combined scales and moved
// by the two translation states.
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class DeformLambda implements s71 {
    public final float scaleX;
    public final float scaleY;
    public final State translationX;
    public final State translationY;

    public DeformLambda(float scaleX, float scaleY, State translationX, State translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    @Override
    public Object l(Object scope) {
        if (scope instanceof GraphicsLayerState) {
            GraphicsLayerState layer = (GraphicsLayerState) scope;
            layer.setScaleX(scaleX);
            layer.setScaleY(scaleY);
            layer.setTranslationX(HomeComponents.getFloatValue(translationX));
            layer.setTranslationY(HomeComponents.getFloatValue(translationY));
        }
        return Unit.INSTANCE;
    }
}
