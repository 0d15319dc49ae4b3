/*
 * A text span that changes the paint the same way when drawing and when measuring, so layout and
 * drawing agree. Kind 0 shifts the baseline by scale times the font ascent. Any other kind adds
 * scale to the horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float scale;

    public ScaleSpan(float f, byte b) {
        this.kind = b;
        this.scale = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float f = this.scale;
        switch (this.kind) {
            case 0:
                // ascent() is negative, so a positive scale moves text up. Math.ceil rounds toward
                // positive: for example, scale 0.52 with ascent -20 gives ceil(-10.4) = -10.
                textPaint.baselineShift += (int) (float) Math.ceil(f * textPaint.ascent());
                return;
            default:
                // The skew adds to any value already set, so nested spans add up.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float f = this.scale;
        switch (this.kind) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(f * textPaint.ascent());
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }
}
