// Sets whether a window's status and navigation bars show dark icons (light bars); hands on to
// androidx WindowInsetsControllerCompat. Each setter applies at once; apply() applies both again.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class EdgeToEdgeUtils {
    public final Window window;
    public final WindowInsetsControllerCompat controller;
    public boolean statusBarLight;
    public boolean navigationBarLight;

    public EdgeToEdgeUtils(Window window) {
        this.window = window;
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        this.statusBarLight = controller.isAppearanceLightStatusBars();
        this.navigationBarLight = controller.isAppearanceLightNavigationBars();
    }

    public void setStatusBarLight(boolean light) {
        statusBarLight = light;
        controller.setAppearanceLightStatusBars(light);
    }

    public void setNavigationBarLight(boolean light) {
        navigationBarLight = light;
        controller.setAppearanceLightNavigationBars(light);
    }

    public void apply() {
        controller.setAppearanceLightStatusBars(statusBarLight);
        controller.setAppearanceLightNavigationBars(navigationBarLight);
    }
}
