// The splash screen view below API 31 (androidx SplashScreenViewProvider.ViewImpl copy): a full-screen
// frame over the window with the centred icon (id splashscreen_icon_view) and the app's label.
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolin.fusionupdater.R;

public class SplashView {
    public final Activity activity;
    public ViewGroup splashScreenView;
    public ImageView iconView;
    public TextView textView;

    public SplashView(Activity activity) {
        this(activity, true);
    }

    protected SplashView(Activity activity, boolean createView) {
        this.activity = activity;
        if (createView) {
            FrameLayout frame = new FrameLayout(activity);
            ImageView icon = new ImageView(activity);
            icon.setId(R.id.splashscreen_icon_view);
            int iconSize = (int) activity.getResources().getDimension(R.dimen.splashscreen_icon_size_no_background);
            frame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
            TextView label = new TextView(activity);
            label.setText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
            FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            labelParams.bottomMargin = iconSize / 3;
            frame.addView(label, labelParams);
            this.splashScreenView = frame;
            this.iconView = icon;
            this.textView = label;
            // Laid over the decor view rather than the content frame, so setContentView, which
            // the activity calls after showing the splash, does not remove it.
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getView() {
        return splashScreenView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getTextView() {
        return textView;
    }

    /** Takes the splash view off the screen. */
    public void remove() {
        View view = getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Stops the icon's animation if it has one. */
    public void stopIconAnimation() {
        View icon = getIconView();
        if (icon instanceof ImageView) {
            Drawable drawable = ((ImageView) icon).getDrawable();
            if (drawable instanceof Animatable && ((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).stop();
            }
        }
    }
}
