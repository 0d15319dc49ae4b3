// Canvas block drawing a glass Paint over the whole area: the top-bar title pill (kind 0, rounded ends) and the
// round top-bar icon (kind 1, an oval).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class PaintDrawer implements s71 {
    public final Paint paint;
    public final byte kind;

    public PaintDrawer(Paint paint, byte kind) {
        this.paint = paint;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope) {
        DrawingScope drawScope = (DrawingScope) scope;
        Canvas canvas = CanvasKt.getCanvas(drawScope.getDrawContext().getCanvas());
        long size = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        if (kind == 1) {
            canvas.drawOval(0.0F, 0.0F, width, height, paint);
        } else {
            float radius = height / 2.0F;
            canvas.drawRoundRect(0.0F, 0.0F, width, height, radius, radius, paint);
        }
        return kotlin.Unit.INSTANCE;
    }
}
