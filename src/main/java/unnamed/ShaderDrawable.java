/*
 * Draws a bitmap so that it stays pinned to a fixed screen rectangle wherever the anchor view
 * sits, with a tint on top. Each draw reads the anchor's on-screen position and sets the shader's
 * local matrix to scale the bitmap to layout's width and height and move it to layout's x and y
 * relative to that position. Three fills of the bounds stack a dark background, the clamped bitmap
 * and the tint color.
 */
package unnamed;
import android.view.View;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShaderDrawable extends Drawable {
    public final ShaderParams layout;
    public final View anchorView;
    public final BitmapShader shader;
    public final Paint backgroundPaint;
    public final Paint imagePaint;
    public final Paint tintPaint;
    public final int tintAlpha;
    public final float scaleX;
    public final float scaleY;
    public final Matrix matrix;
    public final int[] location;

    public ShaderDrawable(Bitmap bitmap, ShaderParams layout, View anchorView, int color) {
        this.layout = layout;
        this.anchorView = anchorView;

        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        this.backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFF1E1E1E);

        this.imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        imagePaint.setShader(shader);

        this.tintPaint = new Paint();
        tintPaint.setColor(color);
        // The tint color's own alpha, kept so setAlpha can scale it instead of replacing it.
        this.tintAlpha = color >>> 24;

        // Bitmap-to-layout scale. For example, a 1080 px wide bitmap shown in a 540 px layout
        // width gives 0.5.
        this.scaleX = (float) layout.width / bitmap.getWidth();
        this.scaleY = (float) layout.height / bitmap.getHeight();

        this.matrix = new Matrix();
        // Reused on every draw instead of being allocated there.
        this.location = new int[2];
    }

    @Override
    public final void draw(Canvas canvas) {
        anchorView.getLocationOnScreen(location);

        matrix.setScale(scaleX, scaleY);
        // Subtracting the anchor's screen position turns layout's screen coordinates into
        // view-local ones. For example, layout.x 100 with the anchor at 40 places the image at 60.
        matrix.postTranslate(layout.x - location[0], layout.y - location[1]);
        shader.setLocalMatrix(matrix);

        // The order matters: background first, then the image over it, then the tint over both.
        canvas.drawRect(getBounds(), backgroundPaint);
        canvas.drawRect(getBounds(), imagePaint);
        canvas.drawRect(getBounds(), tintPaint);
    }

    @Override
    public final void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        imagePaint.setAlpha(alpha);
        // The tint keeps its own alpha, scaled. A tint alpha of 128 stays 128 at setAlpha(255) and
        // becomes 64 at setAlpha(128).
        tintPaint.setAlpha(tintAlpha * alpha / 255);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        imagePaint.setColorFilter(colorFilter);
        tintPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Always reported as translucent, whatever the paints' alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
