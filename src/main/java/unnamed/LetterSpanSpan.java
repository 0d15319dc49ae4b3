package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Letter spacing in ems.
 */
public final class LetterSpanSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpanSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
