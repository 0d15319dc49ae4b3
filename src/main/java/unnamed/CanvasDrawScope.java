// Compose UI stand-in: CanvasDrawScope, the concrete draw scope: its draw parameters (density, direction, canvas,
// size) in the draw context. Every name the copied draw code gives a draw scope fits it; nothing is drawn.
package unnamed;

public class CanvasDrawScope extends zq implements zq0, DrawArea, DrawScopeRef {
    public CanvasDrawScope() {
        this.f = this;
    }

    @Override
    public DrawingContext drawContext() {
        return drawContext;
    }

    @Override
    public long size() {
        return getSize();
    }
}
