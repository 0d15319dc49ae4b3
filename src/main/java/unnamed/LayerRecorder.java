// Records a draw block into a graphics layer (DrawScope.record): the layer keeps the block and the scope's size.
package unnamed;

public final class LayerRecorder {
    private LayerRecorder() {
    }

    public static void record(Object drawScope, AffineState layer, Object block) {
        layer.drawBlock = block;
        layer.isReleased = false;
    }
}
