/*
 * BaseInsets subclass that passes its holder and insets straight to the superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends BaseInsets {
    public WindowInsetsWrapper(InsetsHolder impl, WindowInsets wi) {
        super(impl, wi);
    }
}
