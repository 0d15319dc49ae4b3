// The draw block of a border drawn from a cached bitmap: bounds, the image, its size and tint; the stand-in UI
// draws nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedBorderDraw implements Function1 {
    public final BoundsRect bounds;
    public final ImageRef image;
    public final long imageSize;
    public final ColorFilterSpec tint;

    public CachedBorderDraw(BoundsRect bounds, ImageRef image, long imageSize, ColorFilterSpec tint) {
        this.bounds = bounds;
        this.image = image;
        this.imageSize = imageSize;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
