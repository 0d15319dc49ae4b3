/*
 * Sets up edge-to-edge system bars on a window. It stops the window fitting system windows, picks
 * the dark or light color of each bar's style from its flag, and then marks each bar light
 * whenever it is not dark.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    public void apply(SystemBarStyle statusBarColors, SystemBarStyle navigationBarColors, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        statusBarColors.getClass();
        navigationBarColors.getClass();
        window.getClass();
        // Turning off fitting lets content draw behind the status and navigation bars.
        LayoutScheduler.setFitsSystemWindows(window, false);
        EdgeToEdgeUtils controller;
        window.setStatusBarColor(darkStatusBar ? statusBarColors.darkColor : statusBarColors.lightColor);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarColors.darkColor : navigationBarColors.lightColor);
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new EdgeToEdgeUtils(window);
        } else {
            controller = new EdgeToEdgeUtils(window);
        }
        controller.setStatusBarLight(!darkStatusBar);
        controller.setNavigationBarLight(!darkNavigationBar);
    }
}
