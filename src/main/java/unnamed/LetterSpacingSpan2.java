package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Letter spacing in px: sets the paint's letter spacing in ems from the pixel value.
 */
public final class LetterSpacingSpan2 extends MetricAffectingSpan {
    public final float letterSpacingPx;

    public LetterSpacingSpan2(float letterSpacingPx) {
        this.letterSpacingPx = letterSpacingPx;
    }

    private void apply(TextPaint paint) {
        float textSize = paint.getTextSize();
        if (textSize != 0f) {
            paint.setLetterSpacing(letterSpacingPx / textSize);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }
}
