package unnamed;

import android.view.WindowInsets;

/**
 * Passes impl and the platform WindowInsets to tz3 without change.
 */
public class WindowInsetsWrapper extends tz3 {
    public WindowInsetsWrapper(a04 impl, WindowInsets wi) {
        super(impl, wi);
    }
}
