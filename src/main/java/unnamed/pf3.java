// Records whether the IME is among the insets a window can control, so hiding the keyboard knows
// whether the insets controller will handle it.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class pf3 implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean handled;

    public pf3(AtomicBoolean handled) {
        this.handled = handled;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        handled.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
