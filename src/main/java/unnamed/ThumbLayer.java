// The graphics-layer block of the dial's thumb field: scaled by widthScale/heightScale and moved by
// offsetX/offsetY (offsetY on top of thumbTop). The stand-in's layer modifier keeps it without running it;
// scaleX/scaleY/translationX/translationY give the values it sets.
package unnamed;

import kotlin.Unit;

public final class ThumbLayer implements s71 {
    public final float thumbTop;
    public final Object widthScale;
    public final Object heightScale;
    public final Object offsetX;
    public final Object offsetY;

    public ThumbLayer(float thumbTop, Object widthScale, Object heightScale, Object offsetX, Object offsetY) {
        this.thumbTop = thumbTop;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    private static float read(Object state) {
        Object value = state instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) state).getValue()
                : state instanceof ValueHolder ? ((ValueHolder) state).getValue() : state;
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }

    public float scaleX() {
        return read(widthScale);
    }

    public float scaleY() {
        return read(heightScale);
    }

    public float translationX() {
        return read(offsetX);
    }

    public float translationY() {
        return thumbTop + read(offsetY);
    }

    @Override
    public Object l(Object layerScope) {
        return Unit.INSTANCE;
    }
}
