/*
 * Draws a glow layer and then an optional full-size paint rectangle each time it is invoked with a
 * `DrawingScope`. It reads the current values of three animatables and a boolean state. Two of the
 * animatable values are packed into one long for `FusionEffects.drawLightGlow`. The drawing width
 * and height come from the scope's packed size. The return value is always the unit marker.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class CanvasDrawer implements Function1 {
    public final Animatable fromValue;
    public final ValueHolder2 flagState;
    public final long size;
    public final Animatable toValue;

    public final Animatable progressValue;
    public final Paint paint;

    public CanvasDrawer(
            Animatable fromValue,
            Animatable toValue,
            Animatable progressValue,
            long size,
            Paint paint,
            ValueHolder2 flagState
    ) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.progressValue = progressValue;
        this.size = size;
        this.paint = paint;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        scope.getClass();
        CanvasProvider canvasProvider = scope.getDrawContext().getCanvas();
        Canvas canvas = CanvasKt.getCanvas(canvasProvider);
        long size = scope.getSize();
        // The scope size packs width float bits in the high 32 bits and height float bits in the
        // low 32 bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float fromValue = ((Number) this.fromValue.getValue()).floatValue();
        float toValue = ((Number) this.toValue.getValue()).floatValue();
        long fromValueBits = (long) Float.floatToRawIntBits(fromValue) << 32;
        long toValueBits = (long) Float.floatToRawIntBits(toValue);
        // Puts `fromValue` in the high half and `toValue` in the low half, so 1.0f and 2.0f give
        // 0x3F800000_40000000. The mask stops a negative float's sign extension from overwriting
        // the high half.
        long radius = fromValueBits | (toValueBits & 4294967295L);
        float maxScale = ((Number) this.progressValue.getValue()).floatValue();
        // darkMode is true exactly when the flag state holds false.
        boolean darkMode = !(Boolean) this.flagState.getValue();
        // 40 is converted through the scope's `scaled` before being passed on.
        float someScale = scope.scaled(40.0f);
        long size2 = this.size;
        FusionEffects.drawLightGlow(
                canvas,
                width,
                height,
                radius,
                maxScale,
                darkMode,
                size2,
                someScale
        );
        Paint paint = this.paint;
        if (paint != null) {
            // Precondition: when a paint is given, the draw context's canvas must be a
            // `CanvasWrapper`. The rectangle covers the whole draw area, from (0, 0) to the
            // scope's width and height.
            Canvas nativeCanvas = ((CanvasWrapper) canvasProvider).canvas;
            long widthBits = scope.getSize() >> 32;
            float widthValue = Float.intBitsToFloat((int) widthBits);
            long heightBits = scope.getSize() & 4294967295L;
            float heightValue = Float.intBitsToFloat((int) heightBits);
            nativeCanvas.drawRect(0.0f, 0.0f, widthValue, heightValue, paint);
        }
        return UnitValue.INSTANCE;
    }
}
