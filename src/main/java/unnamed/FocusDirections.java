// Compose UI stand-in: focus directions to View focus directions (FocusDirection value -> View.FOCUS_*).
package unnamed;

import android.view.View;

public final class FocusDirections {
    /** By FocusDirection value (index): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down. */
    public static final int[] table = {0, View.FOCUS_FORWARD, View.FOCUS_BACKWARD, View.FOCUS_LEFT, View.FOCUS_RIGHT,
            View.FOCUS_UP, View.FOCUS_DOWN};

    private FocusDirections() {
    }

    public static Integer toViewDirection(int focusDirection) {
        return focusDirection > 0 && focusDirection < table.length ? table[focusDirection] : null;
    }
}
