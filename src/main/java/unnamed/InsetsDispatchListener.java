// Platform insets listener that hands a view's insets to an InsetsCallback.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatchListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback callback;

    public InsetsDispatchListener(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // InsetsHolder.create throws NullPointerException if the platform passes null insets, so
        // the callback only ever sees a wrapped, non-null value.
        InsetsHolder result = callback.onApplyWindowInsets(v, InsetsHolder.create(v, insets));
        WindowInsets platform = result == null ? null : result.toWindowInsets();
        // Falls back to the incoming insets when the callback returns null or a holder without
        // platform insets, so the platform always gets a non-null result.
        return platform != null ? platform : insets;
    }
}
