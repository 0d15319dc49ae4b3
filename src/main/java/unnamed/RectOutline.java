package unnamed;

/** Outline.Rectangle: a shape's outline that is its plain rect. */
public final class RectOutline implements Outline {
    public final BoundsRect rect;

    public RectOutline(BoundsRect rect) {
        this.rect = rect;
    }
}
