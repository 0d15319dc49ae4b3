// The splash screen controller for API 31 and later (androidx SplashScreen.Impl31 copy): the platform
// shows the splash; this keeps it up while the condition holds and hands the platform splash view to
// the exit listener. fitsSystemWindows keeps the decor's fit-insets state the splash view started with.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.quavolin.fusionupdater.MainActivity;

public final class ActivityHolder extends SplashScreenController {
    public boolean fitsSystemWindows = true;

    public ActivityHolder(MainActivity activity) {
        super(activity);
    }

    @Override
    public void readThemeAttributes() {
        super.readThemeAttributes();
        final ViewGroup decorView = (ViewGroup) ((MainActivity) activity).getWindow().getDecorView();
        decorView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof SplashScreenView) {
                    fitsSystemWindows = computeDecorFitsWindow((SplashScreenView) child);
                    decorView.setOnHierarchyChangeListener(null);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    static boolean computeDecorFitsWindow(SplashScreenView child) {
        WindowInsets empty = new WindowInsets.Builder().build();
        Rect rect = new Rect();
        WindowInsets computed = child.getRootView().computeSystemWindowInsets(empty, rect);
        return !(computed == empty && rect.isEmpty());
    }

    @Override
    public void registerPreDraw(ScreenHoldCondition condition) {
        this.callback = condition;
        View content = ((MainActivity) activity).findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(this, content, (byte) 1));
    }

    @Override
    public void applySplash(DispatcherOwner owner) {
        ((MainActivity) activity).getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this, owner));
    }
}
