// Compose UI stand-in: a graphics layer's software-draw cache: the draw context borrowed while drawing.
package unnamed;

public final class DrawCache {
    public final GraphicsContext context = new DrawingContext();
}
