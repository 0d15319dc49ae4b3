// A graphics-layer block of the home screen's collapsing header (kinds 1 and 2): the layer fades with the
// expansion fraction and is scaled by the scale factor.
package unnamed;

public final class ScaleAlphaLayer implements s71 {
    public final float expansion;
    public final float scale;
    public final byte kind;

    public ScaleAlphaLayer(float expansion, float scale, byte kind) {
        this.expansion = expansion;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope) {
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        layer.setAlpha(expansion);
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return kotlin.Unit.INSTANCE;
    }
}
