/*
 * Maps a TextDirection code to the Android heuristic that layouts use to resolve the direction of
 * a paragraph.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

/**
 * The platform text direction heuristic of a TextDirection value (1 Ltr, 2 Rtl, 3 Content,
 * 4 ContentOrLtr, 5 ContentOrRtl).
 */
public final class TextDirections {
    private TextDirections() {
    }

    public static TextDirectionHeuristic toHeuristic(int textDirection) {
        switch (textDirection) {
            case 1:
                return TextDirectionHeuristics.LTR;
            case 2:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
            case 5:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            // Code 4, and any code outside 1 to 5, ends here and gets the same heuristic as 3:
            // first strong character, falling back to left-to-right.
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
