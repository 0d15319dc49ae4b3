// A remembered surface style as the effect modifier reads it.
package unnamed;

public final class StyleHandle {
    public final SurfaceStyle style;

    public StyleHandle(SurfaceStyle style) {
        this.style = style;
    }
}
