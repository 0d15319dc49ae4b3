// A node that draws into graphics layers: the layer context it gets layers from, and record(), which makes a layer
// hold a draw block at a size.
package unnamed;

public final class LayerGroup {
    public Object layerContext;

    public void record(AffineState layer, long size, Object drawBlock) {
        layer.size = size;
        layer.drawBlock = drawBlock;
        layer.isReleased = false;
    }
}
