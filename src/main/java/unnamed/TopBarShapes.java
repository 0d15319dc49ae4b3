// The shapes of the home top bar: the title's rounded surface.
package unnamed;

public final class TopBarShapes {
    public static final Shape titleShape = new RoundedCornerShape(62, 16.0F);

    private TopBarShapes() {
    }
}
