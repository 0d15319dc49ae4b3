/*
 * Creates android.graphics.Canvas objects: a shared EmptyCanvas with no bitmap and, on each call,
 * a CanvasWrapper whose canvas draws into the bitmap unwrapped from a ImageBitmap. getCanvas
 * reads that canvas back.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasKt {
    public static final Canvas EmptyCanvas = new Canvas();

    public static final CanvasWrapper createWrapper(ImageBitmap bitmapWrapper) {
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.canvas = new Canvas(FusionComposeUtils.unwrapBitmap(bitmapWrapper));
        return wrapper;
    }

    /**
     * Casts to CanvasWrapper, so any other CanvasProvider implementation throws
     * ClassCastException.
     */
    public static final Canvas getCanvas(CanvasProvider wrapper) {
        return ((CanvasWrapper) wrapper).canvas;
    }
}
