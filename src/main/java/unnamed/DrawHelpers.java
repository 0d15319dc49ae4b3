// Draws a circular progress shape (outline path and filled path, colour, alpha, stroke); the stand-in UI draws
// nothing.
package unnamed;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static void drawShape(Object scope, Path outline, Path fill, long color, float alpha, float strokeWidth,
            boolean emphasized) {
    }
}
