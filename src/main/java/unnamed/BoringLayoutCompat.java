/*
 * Wraps the API 33 BoringLayout.isBoring overload that takes a text direction heuristic.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * BoringLayout.isBoring with a text direction (API 33).
 */
public final class BoringLayoutCompat {
    private BoringLayoutCompat() {
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // The false argument leaves fallback line spacing off, and the null metrics argument lets
        // the platform allocate a new Metrics.
        return BoringLayout.isBoring(text, paint, heuristic, false, null);
    }
}
