// The fill draw style (Fill): the shape is filled.
package unnamed;

public final class FillStyle implements DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();
    public static final FillStyle instance = INSTANCE;

    private FillStyle() {
    }

    public String toString() {
        return "Fill";
    }
}
