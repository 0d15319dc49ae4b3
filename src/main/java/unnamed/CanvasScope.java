// Compose UI stand-in: a DrawScope as the copied text-field and indicator code names it: its draw context in the
// merged vb holder, size, and drawOval with default masks (nothing is drawn).
package unnamed;

public interface CanvasScope {
    vb drawContext();

    long getSize();

    static void drawOval(CanvasScope scope, long color, float radius, long center, DrawStyle style, int defaults) {
    }
}
