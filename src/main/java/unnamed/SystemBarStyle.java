// Colours of one system bar for edge-to-edge: the light-theme and dark-theme colours, and the test
// that tells whether the bar is dark (androidx SystemBarStyle copy).
package unnamed;

import android.content.res.Resources;

public final class SystemBarStyle {
    public final int lightColor;
    public final int darkColor;
    public final BarStyleCallback detectDarkMode;

    public SystemBarStyle(int lightColor, int darkColor, BarStyleCallback detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return detectDarkMode.isDark(resources);
    }
}
