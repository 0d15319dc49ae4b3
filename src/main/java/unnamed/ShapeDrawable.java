// Background drawable of a bottom sheet (material MaterialShapeDrawable copy): its shape state
// carries the corner interpolation; dirty and pending mark a shape to rebuild on the next draw.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapeDrawable extends Drawable {
    public ShapeState state;
    public boolean dirty;
    public boolean pending;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawable(ShapeState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        dirty = false;
        pending = false;
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
