// Platform-backed insets impl that its cutout-aware subclasses build on (androidx Impl21 copy).
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBase extends InsetsImpl {
    public WindowInsetsBase(InsetsHolder holder, WindowInsets platformInsets) {
        super(holder, platformInsets);
    }
}
