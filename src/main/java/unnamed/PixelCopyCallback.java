// Gets the window capture of one blur frame: unless the frame went stale, the bitmap is blurred on
// the controller's executor and then shown behind the host view as a ShaderDrawable.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.PixelCopy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives the result of a PixelCopy window capture for one blur frame and carries it through to
 * the view. A failed or stale frame drops the bitmap. Otherwise the bitmap is blurred on the
 * host's single-thread executor. Then a post to the host's handler installs it as the view
 * background, provided the frame is still current.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    /** Box-blur radius in pixels of the downscaled capture. */
    public static final int BLUR_RADIUS = 4;

    public final BackgroundBlurController host;
    public final long frameStart;
    public final long frameEnd;
    public final Bitmap bitmap;
    public final ShaderParams region;
    public final boolean fullRedraw;

    public PixelCopyCallback(BackgroundBlurController host, long frameStart, long frameEnd, Bitmap bitmap,
            ShaderParams region, boolean fullRedraw) {
        this.host = host;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.bitmap = bitmap;
        this.region = region;
        this.fullRedraw = fullRedraw;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        // `matchesFrame` compares this frame's start and end with the host's current frame. The
        // bitmap is recycled here because nothing else will use it.
        if (copyResult != PixelCopy.SUCCESS || !host.matchesFrame(frameStart, frameEnd)) {
            bitmap.recycle();
            return;
        }
        ExecutorService executor = host.executor;
        // The executor is created lazily and stored on the host so later frames reuse the same
        // thread.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            host.executor = executor;
        }
        // The submitted task is kept on the host as `pendingTask`.
        host.pendingTask = executor.submit(() -> {
            CancellationCheck stillCurrent = () -> host.matchesFrame(frameStart, frameEnd);
            // The check lets the blur stop early if a newer frame starts; a false result means the
            // blurred bitmap is discarded.
            if (!BackgroundBlurController.blurBitmap(bitmap, BLUR_RADIUS, BLUR_RADIUS, stillCurrent)) {
                bitmap.recycle();
                return;
            }
            host.handler.post(() -> {
                // Checked again because a newer frame may have begun while the blur ran.
                if (!host.matchesFrame(frameStart, frameEnd)) {
                    bitmap.recycle();
                    return;
                }
                ShaderDrawable drawable = new ShaderDrawable(bitmap, region, host.host, Color.TRANSPARENT);
                host.callback = drawable;
                host.host.setBackground(drawable);
            });
        });
    }
}
