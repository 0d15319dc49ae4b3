// DrawScope.drawRect(color, topLeft, size, ...) with the compiled defaults mask; the stand-in UI draws nothing.
package unnamed;

public final class DrawFunctions {
    private DrawFunctions() {
    }

    public static void fillRect(Object drawScope, long color, long topLeft, long size, int blendMode, int defaults) {
    }
}
