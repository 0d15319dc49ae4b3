// The draw block of a glass surface's highlight overlay: shape, dark theme and strength (nothing is drawn by the
// stand-in UI).
package unnamed;

public final class OverlayDrawer implements s71 {
    public final Shape shape;
    public final boolean dark;
    public final float strength;

    public OverlayDrawer(Shape shape, boolean dark, float strength) {
        this.shape = shape;
        this.dark = dark;
        this.strength = strength;
    }

    @Override
    public Object l(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
