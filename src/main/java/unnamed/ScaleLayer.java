// Graphics-layer block of the home screen's top-bar search button (kind 1) and bottom-bar icon (kind 2): the layer
// is scaled by the given factor on both axes.
package unnamed;

public final class ScaleLayer implements s71 {
    public final float scale;
    public final byte kind;

    public ScaleLayer(float scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope) {
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return kotlin.Unit.INSTANCE;
    }
}
