// Compose UI stand-in: the four rulers of a rectangle (RectRulers: left, top, right, bottom).
package unnamed;

public class RectRulers {
    private final si1 left = new si1();
    private final si1 top = new si1();
    private final si1 right = new si1();
    private final si1 bottom = new si1();

    public si1 left() {
        return left;
    }

    public si1 top() {
        return top;
    }

    public si1 right() {
        return right;
    }

    public si1 bottom() {
        return bottom;
    }
}
