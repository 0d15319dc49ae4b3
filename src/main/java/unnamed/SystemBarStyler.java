package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    /**
     * Dark bars take the dark color and get light icons. The light-appearance flags are therefore
     * the inverse of the dark flags.
     */
    public void apply(BarColors statusBarColors, BarColors navigationBarColors, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        // getClass() throws on null, so a missing argument fails before the window is touched.
        statusBarColors.getClass();
        navigationBarColors.getClass();
        window.getClass();
        LayoutScheduler.setFitsSystemWindows(window, false);
        HistoryNode controller;
        window.setStatusBarColor(darkStatusBar ? statusBarColors.darkColor : statusBarColors.lightColor);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarColors.darkColor : navigationBarColors.lightColor);
        // From API 35 a different controller applies the appearance.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new HistoryNodeApi35(window);
        } else {
            controller = new HistoryNode(window);
        }
        controller.setLightStatusBars(!darkStatusBar);
        controller.setLightNavigationBars(!darkNavigationBar);
    }
}
