// DrawScope.drawRect(brush, topLeft, size, alpha, style) with the compiled defaults mask; the stand-in UI draws
// nothing.
package unnamed;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static void drawWithBrush(Object drawScope, zn brush, long topLeft, long size, float alpha, DrawStyle style,
            int blendMode, int defaults) {
    }
}
