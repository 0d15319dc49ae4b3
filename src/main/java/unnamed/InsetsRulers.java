// Compose UI stand-in: the window insets rulers (one RulerPair per insets type) and applyInsets, which provides a
// ruler's value from insets within the layout's width and height.
package unnamed;

import android.graphics.Insets;
import java.util.Arrays;
import java.util.List;

public final class InsetsRulers {
    public static final List<InsetsType> types = Arrays.asList(new RulerPair("statusBars"), new RulerPair("navigationBars"),
            new RulerPair("captionBar"), new RulerPair("ime"), new RulerPair("displayCutout"));
    public static final RulerSet defaultRulers = new RulerSet(types.toArray(new RulerPair[0]));

    private InsetsRulers() {
    }

    /** Provides ruler from insets (left/top/right/bottom inside a width x height layout). */
    public static void applyInsets(RulerScope scope, si1 ruler, Object insets, int width, int height) {
        if (insets instanceof Insets) {
            Insets value = (Insets) insets;
            scope.provide(ruler, value.top);
        }
    }
}
