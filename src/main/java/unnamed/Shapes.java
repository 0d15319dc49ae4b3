// The shared shapes: the rectangle, the circle (a full pill) and the clip shapes of scrollable content.
package unnamed;

public final class Shapes {
    /** RectangleShape: corner radius 0 gives a rectangle outline. */
    public static final Shape RECTANGLE = new RoundedCornerShape(62, 0.0F);
    /** CircleShape / the full-corner pill: the radius is capped at half the shorter side. */
    public static final Shape CIRCLE = new RoundedCornerShape(62, Float.MAX_VALUE);
    public static final Shape pill = CIRCLE;
    /** The clip shapes of vertically and horizontally scrollable content (rectangles here). */
    public static final Shape VERTICAL_CLIP = RECTANGLE;
    public static final Shape HORIZONTAL_CLIP = RECTANGLE;

    private Shapes() {
    }
}
