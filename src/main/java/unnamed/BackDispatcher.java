// The activity's back dispatcher (androidx OnBackPressedDispatcher copy): back presses go to the
// composables' BackHandlers first, else to the fallback, the framework's own back handling.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcher {
    public final Runnable fallback;
    public OnBackInvokedDispatcher invokedDispatcher;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        if (BackHandlers.handleBack()) {
            return;
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    /** Keeps the window's dispatcher (API 33+), where enabled callbacks would be registered. */
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        this.invokedDispatcher = dispatcher;
    }
}
