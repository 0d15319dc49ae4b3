// The platform back callback on API 33: a back gesture reaches the input as a dispatch.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class Api33Callback implements OnBackInvokedCallback {
    public final PredictiveBackCallback input;
    public final byte kind;

    public Api33Callback(PredictiveBackCallback input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        input.onDispatchChanged(true);
    }
}
