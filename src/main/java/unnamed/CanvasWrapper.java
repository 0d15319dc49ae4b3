// AndroidCanvas: the Compose canvas over an android.graphics.Canvas (set by whoever draws, e.g. CanvasKt).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;

public final class CanvasWrapper implements CanvasProvider {
    /**
     * All calls go to whichever canvas is set at the moment they run, so the drawing code must set
     * the real target before drawing.
     */
    public Canvas canvas = CanvasKt.EmptyCanvas;

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    /** clipOp 0 difference, 1 intersect. */
    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // Any clipOp other than 0 intersects, so an unknown value is treated like 1.
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void clipPath(Path path, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutPath(path.path);
        } else {
            canvas.clipPath(path.path);
        }
    }

    @Override
    public void drawLine(long start, long end, PaintWrapper paint) {
        // Each long packs two float bit patterns, x in the high 32 bits and y in the low 32; for
        // example, 0x3F80000040000000L gives x 1.0 and y 2.0.
        canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint.nativePaint);
    }

    @Override
    public void enableZ() {
        // enableZ and disableZ exist only from API 29, so on older releases the call is skipped
        // and the canvas stays unchanged.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            canvas.enableZ();
        }
    }

    @Override
    public void disableZ() {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            canvas.disableZ();
        }
    }

    @Override
    public void drawPath(Path path, PaintWrapper paint) {
        // Path is unwrapped to its platform path, and the overload below takes a platform path
        // directly.
        canvas.drawPath(path.path, paint.nativePaint);
    }

    @Override
    public void drawPath(android.graphics.Path path, PaintWrapper paint) {
        canvas.drawPath(path, paint.nativePaint);
    }
}
