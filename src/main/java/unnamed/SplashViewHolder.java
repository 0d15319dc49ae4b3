// The splash screen view on API 31 and later: the platform SplashScreenView handed to the exit
// listener (androidx SplashScreenViewProvider.ViewImpl31 copy). The label is laid over it when asked.
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.window.SplashScreenView;

/**
 * Wraps a platform SplashScreenView that is assigned to the public view field after construction.
 * The superclass is told not to build its own frame, so each accessor reads through view and
 * returns null until it is set. The icon comes from the platform view, while the label is created
 * on first request.
 */
public final class SplashViewHolder extends SplashView {
    public SplashScreenView view;

    public SplashViewHolder(Activity activity) {
        super(activity, false);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public View getIconView() {
        return view == null ? null : view.getIconView();
    }

    @Override
    public View getTextView() {
        // The label is built only once, because the cached textView stops later calls from adding
        // a second TextView, and nothing is added while view is still null.
        if (textView == null && view != null) {
            TextView label = new TextView(activity);
            label.setText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            view.addView(label, params);
            textView = label;
        }
        return textView;
    }

    @Override
    public void remove() {
        // Removal goes through the platform view's own remove, not by detaching it from a parent
        // as the superclass does.
        if (view != null) {
            view.remove();
        }
    }
}
