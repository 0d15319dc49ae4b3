package unnamed;

/**
 * TextMotion: how glyphs are positioned (linearity) and whether subpixel positioning is used.
 */
public final class bp3 {
    public static final bp3 STATIC = new bp3(2, false);

    public final int linearity;
    public final boolean subpixelTextPositioning;

    public bp3(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
