// Owns a graphics layer made by the graphics context while remembered (GraphicsContextObserver of rememberGraphicsLayer);
// it gives the layer back when forgotten.
package unnamed;

public final class LayerOwner implements RememberListener {
    public final LayerFactory context;
    public final AffineState layer;

    public LayerOwner(LayerFactory context) {
        this.context = context;
        this.layer = context.createLayer();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        context.releaseLayer(layer);
    }

    @Override
    public void onAbandoned() {
        context.releaseLayer(layer);
    }
}
