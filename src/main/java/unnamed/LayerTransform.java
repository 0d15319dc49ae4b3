// The dial's layer block (kind 0: the outer track, 1: the ring): records into its graphics layer, clipped to the shape
// and moved/scaled by the four animated values. The stand-in draws nothing; it keeps what it was given.
package unnamed;

import androidx.compose.runtime.State;

public final class LayerTransform implements s71 {
    public final AffineState layer;
    public final Shape shape;
    public final State offsetX, offsetY, scaleX, scaleY;
    public final byte kind;

    public LayerTransform(AffineState layer, Shape shape, State offsetX, State offsetY, State scaleX, State scaleY, byte kind) {
        this.layer = layer;
        this.shape = shape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
