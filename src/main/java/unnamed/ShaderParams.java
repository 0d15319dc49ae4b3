package unnamed;

/** Where a blurred background is drawn: the window's size, the view's offset in it, and the display rotation. */
public final class ShaderParams {
    public final int width;
    public final int height;
    public final int x;
    public final int y;
    public final int rotation;

    public ShaderParams(int width, int height, int x, int y, int rotation) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShaderParams)) {
            return false;
        }
        ShaderParams p = (ShaderParams) other;
        return width == p.width && height == p.height && x == p.x && y == p.y && rotation == p.rotation;
    }

    @Override
    public int hashCode() {
        return (((width * 31 + height) * 31 + x) * 31 + y) * 31 + rotation;
    }
}
