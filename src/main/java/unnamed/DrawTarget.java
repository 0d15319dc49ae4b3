// Compose UI stand-in: a placeable that is also drawn into (a coordinator as the draw code sees it): params = the
// draw context it draws with, getSize() = its size. Placeable extends it.
package unnamed;

public class DrawTarget extends DrawContext {
    public final DrawParameters params = new DrawingContext();

    @Override
    public long getSize() {
        return params.getSize();
    }
}
