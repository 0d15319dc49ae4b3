// The draw block of a rounded border with equal corners: fill or stroke, brush, corner radius, half stroke,
// stroke width, top-left, size and stroke style; the stand-in UI draws nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RoundBorderDraw implements Function1 {
    public final boolean fillsShape;
    public final zn brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final StrokeStyle stroke;

    public RoundBorderDraw(boolean fillsShape, zn brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long size, StrokeStyle stroke) {
        this.fillsShape = fillsShape;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
