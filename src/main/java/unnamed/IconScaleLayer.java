// Graphics-layer block of a top-bar icon's glass: scaled on both axes, its alpha following the intensity.
package unnamed;

public final class IconScaleLayer implements s71 {
    public final float scaleX;
    public final float scaleY;
    public final float intensity;

    public IconScaleLayer(float scaleX, float scaleY, float intensity) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.intensity = intensity;
    }

    @Override
    public Object l(Object scope) {
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        layer.setScaleX(scaleX);
        layer.setScaleY(scaleY);
        layer.setAlpha(intensity);
        return kotlin.Unit.INSTANCE;
    }
}
