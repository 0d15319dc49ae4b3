// Compose UI stand-in: the packed rectangles of the layout nodes (two longs each: left/top, right/bottom).
package unnamed;

public final class RectBuffer {
    public Object data = new long[0];
}
