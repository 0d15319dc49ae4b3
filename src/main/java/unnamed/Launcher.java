// R8 outline host (paint role): a new anti-aliased paint for a graphics layer.
package unnamed;

public final class Launcher {
    private Launcher() {
    }

    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }
}
