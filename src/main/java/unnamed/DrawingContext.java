// Compose UI stand-in: DrawContext (canvas, size, transform) under its decompiled names (DrawParameters does the
// work): canvas() = getCanvas(), currentSize() = getSize(), translatable = the transform.
package unnamed;

public class DrawingContext extends GraphicsContext {
    public Object translatable;

    public DrawingContext() {
        this.translatable = transform;
    }

    public CanvasProvider canvas() {
        return getCanvas();
    }

    public long currentSize() {
        return getSize();
    }
}
