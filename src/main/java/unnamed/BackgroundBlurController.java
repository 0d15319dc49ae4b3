/*
 * Blurs a bitmap in place with repeated box passes, and manages background updates for a host view
 * inside an activity window. scheduleUpdate bumps sourceVersion and posts a PixelCopyRunnable on
 * the host, first dropping any queued runnable and cancelling any running Future. matchesFrame
 * lets a job compare the hash and version it was built with against the current ones. cancel sets
 * stopped, bumps the version so older jobs stop matching, shuts the executor down and then calls
 * release, which clears the handler callback and the pending job. scheduleUpdate, cancel and
 * release do nothing until started is true.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.Window;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class BackgroundBlurController {

    public final Activity activity;
    public final View host;
    public final boolean animated;
    public final Handler handler;
    public final View decorView;
    /**
     * Declared volatile, like sourceVersion and sourceHash, so a read on another thread sees the
     * latest write.
     */
    public volatile boolean started;
    public boolean stopped;
    public boolean released;
    /**
     * Incremented by scheduleUpdate and cancel; a job built with an older value fails
     * matchesFrame.
     */
    public volatile long sourceVersion;
    public volatile long sourceHash;
    /**
     * Starts at Integer.MIN_VALUE in both slots rather than zero, so it never equals a real origin
     * such as (0, 0).
     */
    public final int[] lastScreenPos;
    public final int[] scratchPos;
    public ShaderParams lastRegion;
    public PendingRunnable pendingRunnable;
    public Cancellable pendingJob;
    public PixelCopyRunnable pendingUpdate;
    public ShaderDrawable callback;
    public ExecutorService executor;
    public Future pendingTask;
    public final PreDrawListener preDrawListener;
    public final ScrollChangedListener scrollListener;

    public BackgroundBlurController(Activity activity, View host, boolean animated) {
        this.activity = activity;
        this.host = host;
        this.animated = animated;
        // Handler bound to the main looper; release removes pendingRunnable from it.
        this.handler = new Handler(Looper.getMainLooper());
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // getClass() throws NullPointerException here if the window gave no decor view, so
        // construction fails at once instead of on first use.
        decorView.getClass();
        this.decorView = decorView;
        this.lastScreenPos = new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
        this.scratchPos = new int[2];
        this.preDrawListener = new PreDrawListener(this);
        this.scrollListener = new ScrollChangedListener(this);
    }

    /**
     * Returns true only when all six passes finish and the final cancellation check passes; only
     * then are the blurred pixels written back, so on false the bitmap keeps its old pixels. The
     * two work arrays hold 2 × width × height ints, e.g. 2 × 1080 × 1920 = 4,147,200 ints, about
     * 16.6 MB.
     */
    public static boolean blurBitmap(Bitmap bitmap, int radiusX, int radiusY, CancellationCheck cancellationCheck) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] input = new int[pixelCount];
        int[] temp = new int[pixelCount];
        bitmap.getPixels(input, 0, width, 0, 0, width, height);

        // Three horizontal and vertical box-blur passes
        int pass = 0;
        // Each round blurs rows from input into temp, then columns from temp back into input, so
        // the result always ends in input.
        while (pass < 3) {
            if (!blurPass(input, temp, width, height, radiusX, true, cancellationCheck)
                    || !blurPass(temp, input, width, height, radiusY, false, cancellationCheck)) {
                return false;
            }
            pass++;
        }

        // Checks once more, because cancellation can arrive after the last pass has finished.
        if ((Boolean) cancellationCheck.check()) {
            bitmap.setPixels(input, 0, width, 0, 0, width, height);
            return true;
        }
        return false;
    }

    /**
     * Runs one sliding-window box blur along every row or every column, reading source and writing
     * target. It checks for cancellation at the start of each line and returns false on the first
     * failure, leaving target partly written. Each output pixel is the truncated mean, per
     * channel, of the diameter = 2 × radius + 1 pixels around it, with edge pixels repeated past
     * the ends. Radius 0 gives diameter 1 and copies the line unchanged.
     */
    public static boolean blurPass(int[] source, int[] target, int width, int height, int radius, boolean horizontal, CancellationCheck cancellationCheck) {
        int length = horizontal ? width : height;
        int count = horizontal ? height : width;
        // Step between neighbours is 1 within a row and width within a column; base selects the
        // row start (outer × width) or the column index.
        int stride = horizontal ? 1 : width;
        int diameter = radius * 2 + 1;

        for (int outer = 0; outer < count; outer++) {
            if (!(Boolean) cancellationCheck.check()) {
                return false;
            }

            int base = horizontal ? outer * width : outer;
            int sumA = 0;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;

            // Seeds the window for i = 0 with positions clamped into the line; for radius 2 the
            // offsets -2 and -1 both clamp to 0, so the first pixel counts three times.
            for (int offset = -radius; offset <= radius; offset++) {
                int pos = ComposeUtilsKt.coerceInInt(offset, 0, length - 1);
                int color = source[base + pos * stride];
                // >>> keeps alpha unsigned, and each channel sum stays below 255 × diameter.
                sumA += color >>> 24;
                sumR += color >>> 16 & 0xFF;
                sumG += color >>> 8 & 0xFF;
                sumB += color & 0xFF;
            }

            for (int i = 0; i < length; i++) {
                int outIndex = base + i * stride;
                // Integer division truncates: a sumR of 1000 with diameter 3 gives 333.
                target[outIndex] = sumA / diameter << 24
                        | sumR / diameter << 16
                        | sumG / diameter << 8
                        | sumB / diameter;

                // Slides the window to i + 1 by dropping the pixel at i - radius and adding the
                // one at i + radius + 1, both clamped so edge pixels keep being repeated.
                int leftPos = i - radius;
                if (leftPos < 0) leftPos = 0;
                int leftColor = source[base + leftPos * stride];

                int rightPos = i + radius + 1;
                int lastIndex = length - 1;
                if (rightPos > lastIndex) rightPos = lastIndex;
                int rightColor = source[base + rightPos * stride];

                sumA += (rightColor >>> 24) - (leftColor >>> 24);
                sumR += (rightColor >>> 16 & 0xFF) - (leftColor >>> 16 & 0xFF);
                sumG += (rightColor >>> 8 & 0xFF) - (leftColor >>> 8 & 0xFF);
                sumB += (rightColor & 0xFF) - (leftColor & 0xFF);
            }
        }

        return true;
    }

    /**
     * Removes the queued pendingRunnable from the main handler and cancels pendingJob, clearing
     * both fields. pendingUpdate, pendingTask and the executor are left for cancel to handle.
     */
    public final void release() {
        if (!started) return;
        if (released) return;
        released = true;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        pendingRunnable = null;
        // The field is cleared before cancel() runs, so it is already null during that call.
        Cancellable pendingJob = this.pendingJob;
        this.pendingJob = null;
        if (pendingJob != null) {
            pendingJob.cancel();
        }

    }

    /**
     * True only while started and both values equal the current sourceHash and sourceVersion.
     */
    public final boolean matchesFrame(long versionHash, long version) {
        return started && sourceHash == versionHash && sourceVersion == version;
    }

    /**
     * With immediate set and the host attached, the job is posted with postOnAnimation to run with
     * the next animation frame; otherwise it goes through host.post.
     */
    public final void scheduleUpdate(boolean immediate) {
        if (!started || stopped) return;

        if (pendingUpdate != null) {
            host.removeCallbacks(pendingUpdate);
        }

        if (pendingTask != null) {
            // cancel(true) may interrupt a running task, and the version bump below means a job
            // built earlier no longer passes matchesFrame.
            pendingTask.cancel(true);
        }

        pendingTask = null;
        // The new job captures the current hash and the incremented version: version 4 becomes 5,
        // and the job carries 5.
        long versionHash = sourceHash;
        sourceVersion += 1L;

        PixelCopyRunnable job = new PixelCopyRunnable(this, versionHash, sourceVersion, immediate);
        pendingUpdate = job;

        if (immediate && host.isAttachedToWindow()) {
            host.postOnAnimation(job);
        } else {
            host.post(job);
        }

    }

    /**
     * Returns early unless started and not yet released. It sets stopped, which nothing here
     * clears, so scheduleUpdate returns early from then on.
     */
    public final void cancel() {
        if (!started || released) return;
        stopped = true;
        sourceVersion += 1L;
        if (pendingUpdate != null) {
            host.removeCallbacks(pendingUpdate);
        }
        pendingUpdate = null;
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        pendingTask = null;
        if (executor != null) {
            // shutdownNow interrupts running tasks and discards queued ones before the field is
            // cleared.
            executor.shutdownNow();
        }

        executor = null;
        // released is still false here because the guard above returned otherwise, so release does
        // its work.
        release();
    }

    /**
     * Returns null when the activity is finishing or destroyed, or when the decor view is detached
     * or has zero width or height. Otherwise it returns the decor size, its window's offset on
     * screen and the display rotation, which is 0 when no display is attached.
     */
    public final ShaderParams computeBounds() {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) return null;

        View decorView = this.decorView;
        if (!decorView.isAttachedToWindow() || decorView.getWidth() <= 0 || decorView.getHeight() <= 0) {
            return null;
        }

        int[] loc = new int[2];
        int[] winLoc = new int[2];
        decorView.getLocationOnScreen(loc);
        decorView.getLocationInWindow(winLoc);

        Display display = decorView.getDisplay();
        // The offset is screen position minus window position: a decor view at (0, 96) on screen
        // and (0, 0) in its window gives (0, 96).
        return new ShaderParams(
                decorView.getWidth(),
                decorView.getHeight(),
                loc[0] - winLoc[0],
                loc[1] - winLoc[1],
                display != null ? display.getRotation() : 0
        );
    }
}
