// The side effect that matches a dialog window's system bars to the theme: light status and navigation bar icons
// unless the theme is dark. Does nothing without a window.
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowAppearanceEffect implements QueryFactory {
    public final Window window;
    public final View view;
    public final boolean isDark;

    public WindowAppearanceEffect(Window window, View view, boolean isDark) {
        this.window = window;
        this.view = view;
        this.isDark = isDark;
    }

    public WindowAppearanceEffect(Window window, boolean isDark) {
        this(window, null, isDark);
    }

    @Override
    public Object get() {
        if (window != null) {
            View decor = view != null ? view : window.getDecorView();
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
            controller.setAppearanceLightStatusBars(!isDark);
            controller.setAppearanceLightNavigationBars(!isDark);
        }
        return kotlin.Unit.INSTANCE;
    }
}
