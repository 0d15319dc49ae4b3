/*
 * Captures a scaled-down copy of the window for a background blur. After checking the request is
 * still current, it sizes a small bitmap from the controller's computed bounds and asks PixelCopy
 * to fill it. A PixelCopyCallback, run on the controller's handler, receives the result. Each
 * failure along the way cancels the controller's update.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.Window;

public final class PixelCopyRunnable implements Runnable {
    public final BackgroundBlurController host;
    public final long frameStart;
    public final long frameEnd;
    public final boolean fullRedraw;

    public PixelCopyRunnable(BackgroundBlurController backgroundBlurController, long j, long j2, boolean z) {
        this.host = backgroundBlurController;
        this.frameStart = j;
        this.frameEnd = j2;
        this.fullRedraw = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap;

        // Cleared before any early return, so the controller is never left pointing at this
        // finished runnable.
        this.host.pendingUpdate = null;
        // A request whose frame range no longer matches the controller is dropped.
        if (!this.host.matchesFrame(this.frameStart, this.frameEnd)) {
            return;
        }
        ShaderParams computeBounds = this.host.computeBounds();
        if (computeBounds == null) {
            this.host.cancel();
            return;
        }
        int height2 = computeBounds.height;
        int width = computeBounds.width;
        this.host.lastRegion = computeBounds;
        // Downscale so the capture is at most about 512 px on its longer side, and at least 8x.
        float scale = Math.max(8.0f, Math.max(width, height2) / 512.0f);
        try {
            float widthF = (float) width;
            // For example, 1080 by 2400 gives scale 8 and a 135 by 300 bitmap, while 8000 wide
            // gives scale 15.625 and 512 px.
            int scaledWidth = (int) (float) Math.ceil((double) (widthF / scale));
            int bitmapWidth = scaledWidth < 1 ? 1 : scaledWidth;
            float heightF = height2;
            int scaledHeight = (int) (float) Math.ceil((double) (heightF / scale));
            // Each side is clamped to at least 1 px, so a tiny region still gets a valid bitmap.
            bitmap = Bitmap.createBitmap(bitmapWidth, scaledHeight >= 1 ? scaledHeight : 1, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError unused) {
            this.host.cancel();
            return;
        }
        try {
            Window window = this.host.activity.getWindow();

            int left = 0;
            int top = 0;
            int right = width;
            // The full region from the window origin is copied into the smaller bitmap; the
            // callback carries the frame range, the bounds and the redraw flag.
            PixelCopy.request(window, new Rect(left, top, right, height2), bitmap, new PixelCopyCallback(this.host, this.frameStart, this.frameEnd, bitmap, computeBounds, this.fullRedraw), this.host.handler);
        } catch (RuntimeException unused2) {
            bitmap.recycle();
            this.host.cancel();
        }
    }
}
