// The graphics paint (Paint, as AndroidPaint): wraps an android.graphics.Paint and keeps the Compose-level values
// set on it (blend mode, colour filter, shader).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintWrapper {
    public final Paint nativePaint;
    public final Paint paint;
    public int blendMode = 3;
    public Object colorFilter;
    public Shader shader;
    private int strokeCap;
    private int strokeJoin;

    public PaintWrapper() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public PaintWrapper(Paint nativePaint) {
        this.nativePaint = nativePaint;
        this.paint = nativePaint;
    }

    /** Sets the colour from a packed Compose colour. */
    public void setColor(long color) {
        nativePaint.setColor(ComposeUtils.toArgb(color));
    }

    public void setAlpha(float alpha) {
        nativePaint.setAlpha((int) Math.rint(alpha * 255.0F));
    }

    /** Compose blend mode ordinal; 3 (SrcOver) is the platform default. */
    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setColorFilter(Object colorFilter) {
        this.colorFilter = colorFilter;
        if (colorFilter instanceof ColorFilterSpec) {
            nativePaint.setColorFilter(((ColorFilterSpec) colorFilter).toPlatform());
        } else if (colorFilter == null || colorFilter instanceof android.graphics.ColorFilter) {
            nativePaint.setColorFilter((android.graphics.ColorFilter) colorFilter);
        }
    }

    /** 0 none: no bitmap filtering; otherwise filtered. */
    public void setFilterQuality(int quality) {
        nativePaint.setFilterBitmap(quality != 0);
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        nativePaint.setShader(shader);
    }

    public void setStrokeWidth(float width) {
        nativePaint.setStrokeWidth(width);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        nativePaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** 0 butt, 1 round, 2 square. */
    public void setStrokeCap(int cap) {
        this.strokeCap = cap;
        nativePaint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    public int getStrokeCap() {
        return strokeCap;
    }

    /** 0 miter, 1 round, 2 bevel. */
    public void setStrokeJoin(int join) {
        this.strokeJoin = join;
        nativePaint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public int getStrokeJoin() {
        return strokeJoin;
    }
}
