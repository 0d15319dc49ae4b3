// The platform back callback from API 34 on, which also hears a cancelled back gesture.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class ModernCallback implements OnBackAnimationCallback {
    public final PredictiveBackCallback input;

    public ModernCallback(PredictiveBackCallback input) {
        this.input = input;
    }

    @Override
    public void onBackInvoked() {
        input.onDispatchChanged(true);
    }

    @Override
    public void onBackCancelled() {
        input.onDispatchChanged(false);
    }
}
