/*
 * Handles the end of the splash screen for the host MainActivity. Below API 33 it first reapplies
 * the theme's status bar, navigation bar and system bar drawing settings to the window. On every
 * release it then hands the splash view to a new AnimationController and dispatches that
 * controller. host supplies the activity and its recorded fitsSystemWindows value, and
 * exitDispatcher receives the controller.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.quavolin.fusionupdater.MainActivity;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final ActivityHolder host;
    public final DispatcherOwner exitDispatcher;

    public SplashExitListener(ActivityHolder host, DispatcherOwner exitDispatcher) {
        this.host = host;
        this.exitDispatcher = exitDispatcher;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        // The holder's activity must be a MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) this.host.activity;
        DispatcherOwner dispatcher = this.exitDispatcher;
        if (Build.VERSION.SDK_INT < 33) {
            // Restore the theme's system bar appearance
            TypedValue value = new TypedValue();
            Resources.Theme theme = activity.getTheme();
            Window window = activity.getWindow();
            // One TypedValue is reused for each lookup, and a bar colour is applied only when the
            // theme defines it.
            if (theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
                window.setStatusBarColor(value.data);
            }
            if (theme.resolveAttribute(android.R.attr.navigationBarColor, value, true)) {
                window.setNavigationBarColor(value.data);
            }
            if (theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, value, true)) {
                if (value.data != 0) {
                    // The window flag in the top bit is set for a non-zero attribute value and
                    // cleared for zero.
                    window.addFlags(Integer.MIN_VALUE);
                } else {
                    window.clearFlags(Integer.MIN_VALUE);
                }
            }
            View decorView = window.getDecorView();
            decorView.getClass();
            ViewGroup contentRoot = (ViewGroup) decorView;
            PairUtils.applyThemeToGroup(theme, contentRoot, value);

            // Drops any hierarchy listener on the decor view, then restores the decor-fitting
            // setting the host recorded.
            contentRoot.setOnHierarchyChangeListener(null);

            ActivityHolder hostObj = this.host;
            boolean originalFitsSystemWindows = hostObj.fitsSystemWindows;
            window.setDecorFitsSystemWindows(originalFitsSystemWindows);
        }
        AnimationController controller = new AnimationController(activity);

        // The controller's holder must be a SplashViewHolder, and the splash view is stored there
        // before the controller is dispatched.
        Object splashHolder = controller.holder;
        ((SplashViewHolder) splashHolder).view = splashScreenView;
        dispatcher.dispatch(controller);
    }
}
