// Draws a splash icon (or its background) masked by a centred circle of the given diameter
// (androidx splashscreen MaskedDrawable copy).
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScaledDrawable extends Drawable {
    public final Drawable drawable;
    public final float maskSize;
    /**
     * Holds no circle until onBoundsChange first runs.
     */
    private final Path mask = new Path();

    public ScaledDrawable(Drawable drawable, float maskSize) {
        this.drawable = drawable;
        this.maskSize = maskSize;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
        mask.reset();
        // The radius is half of maskSize, centred on the bounds: a 200 px mask on 0..300 bounds
        // gives radius 100 at (150, 150), whatever the bounds' size.
        mask.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), maskSize / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to this save count after the draw keeps the circular clip from reaching
        // anything drawn later on the canvas.
        int save = canvas.save();
        canvas.clipPath(mask);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since the area outside the circle is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }
}
