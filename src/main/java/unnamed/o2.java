// Obfuscated statics: o2.c(canvas) = the Android canvas behind a Compose canvas (nativeCanvas), as CanvasKt.getCanvas.
package unnamed;

import android.graphics.Canvas;

public final class o2 {
    private o2() {
    }

    public static Canvas c(CanvasProvider canvas) {
        return CanvasKt.getCanvas(canvas);
    }
}
