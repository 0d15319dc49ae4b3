// The draw block of a rectangular border: brush, top-left, size and draw style; the stand-in UI draws nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RectBorderDraw implements Function1 {
    public final zn brush;
    public final long topLeft;
    public final long size;
    public final Object style;

    public RectBorderDraw(zn brush, long topLeft, long size, Object style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
