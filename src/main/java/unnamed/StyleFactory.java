// Makes the handle of a surface style.
package unnamed;

public final class StyleFactory {
    private StyleFactory() {
    }

    public static StyleHandle create(SurfaceStyle style) {
        return new StyleHandle(style);
    }
}
