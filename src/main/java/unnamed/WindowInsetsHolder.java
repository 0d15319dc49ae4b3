package unnamed;

import java.util.WeakHashMap;

import android.os.Build;
import android.view.View;

/** WindowInsetsHolder: the current window's insets (system bars, status bars, display cutout) read from the view. */
public final class WindowInsetsHolder {
    /** The holders made per view. */
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();

    public final WindowInsets systemBars;
    public final WindowInsets statusBars;
    public final WindowInsets displayCutout;

    public WindowInsetsHolder(WindowInsets systemBars, WindowInsets statusBars, WindowInsets displayCutout) {
        this.systemBars = systemBars;
        this.statusBars = statusBars;
        this.displayCutout = displayCutout;
    }

    /** The holder of the composition's view (LocalView); no insets when the view has none yet. */
    public static WindowInsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        synchronized (viewMap) {
            WindowInsetsHolder holder = read(view);
            viewMap.put(view, holder);
            return holder;
        }
    }

    private static WindowInsetsHolder read(View view) {
        android.view.WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
        if (insets == null || Build.VERSION.SDK_INT < 30) {
            return new WindowInsetsHolder(WindowInsets.NONE, WindowInsets.NONE, WindowInsets.NONE);
        }
        return new WindowInsetsHolder(of(insets.getInsets(android.view.WindowInsets.Type.systemBars())),
                of(insets.getInsets(android.view.WindowInsets.Type.statusBars())),
                of(insets.getInsets(android.view.WindowInsets.Type.displayCutout())));
    }

    private static WindowInsets of(android.graphics.Insets insets) {
        return new WindowInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
