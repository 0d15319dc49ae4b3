/*
 * Measures one piece of text with a TextPaint for layout and caches each result. getMetrics gives
 * single-line boring metrics or null, and getDisplayText drops spans that do not affect metrics.
 * getWidth combines the two: it uses the boring width when one exists, otherwise the desired width
 * of the stripped text, and pads it when letter spacing applies. Each value is computed on first
 * use and then reused, so later changes to the paint are not seen.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurement {
    public final TextPaint paint;
    public final CharSequence text;
    public final int textDirection;
    /**
     * NaN means the width has not been computed yet. Any computed value, including zero, is kept.
     */
    public float cachedWidth;
    public CharSequence displayText;
    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because null is a valid cached result meaning the text is not
     * boring.
     */
    public boolean metricsComputed;
    public float width;

    public TextMeasurement(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        this.cachedWidth = Float.NaN;
        this.width = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.toHeuristic(this.textDirection);
            // On API 33 and later the compat call takes the direction heuristic. Earlier versions
            // treat right-to-left text as not boring and otherwise ask BoringLayout, which returns
            // null for text that needs a full layout.
            this.metrics = Build.VERSION.SDK_INT >= 33 ? BoringLayoutCompat.isBoring(this.text, this.paint, heuristic) : (!heuristic.isRtl(this.text, 0, this.text.length()) ? BoringLayout.isBoring(this.text, this.paint, null) : null);
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    // Text with all spans removed that do not affect metrics.
    public final CharSequence getDisplayText() {
        CharSequence charSequence = this.displayText;
        if (charSequence != null) {
            return charSequence;
        }
        CharSequence charSequence2 = this.text;
        if ((charSequence2 instanceof Spanned) && BaseExecutor.hasSpan((Spanned) charSequence2, CharacterStyle.class)) {
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) ((Spanned) charSequence2).getSpans(0, charSequence2.length(), CharacterStyle.class);
            if (!(characterStyleArr == null || characterStyleArr.length == 0)) {
                SpannableString spannableString = null;
                for (CharacterStyle characterStyle : characterStyleArr) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        if (spannableString == null) {
                            spannableString = new SpannableString(charSequence2);
                        }
                        spannableString.removeSpan(characterStyle);
                    }
                }
                if (spannableString != null) {
                    charSequence2 = spannableString;
                }
            }
        }
        this.displayText = charSequence2;
        return charSequence2;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        float f = metrics != null ? metrics.width : -1;
        // Null metrics become -1, which sends the width to Layout.getDesiredWidth over the
        // stripped text, rounded up, so 41.2 becomes 42.
        if (((float) f) < 0.0f) {
            f = (float) Math.ceil((double) Layout.getDesiredWidth(getDisplayText(), 0, getDisplayText().length(), this.paint));
        }
        // A zero width is cached as it is. A non-zero width gets 0.5 added when the text carries
        // either letter-spacing span or the paint has letter spacing, so 42 becomes 42.5.
        if (f != 0.0f) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (BaseExecutor.hasSpan(spanned, LetterSpacingSpan2.class) || BaseExecutor.hasSpan(spanned, LetterSpacingSpan.class)) {
                    float f2 = f + 0.5f;
                    this.cachedWidth = f2;
                    return f2;
                }
            }
            if (this.paint.getLetterSpacing() != 0.0f) {
                f += 0.5f;
            }
        }
        this.cachedWidth = f;
        return f;
    }
}
