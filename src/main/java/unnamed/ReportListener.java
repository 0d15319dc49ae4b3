// Once the activity is created, gives its back dispatcher the window's OnBackInvokedDispatcher (API 33+).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer that, on the creation event, passes the activity's OnBackInvokedDispatcher
 * to the back dispatcher and ignores every other event.
 */
public final class ReportListener implements LifecycleEventObserver {
    public final BackDispatcher dispatcher;
    public final BaseActivity activity;

    public ReportListener(BackDispatcher dispatcher, BaseActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Running at ON_CREATE means the back dispatcher holds the window's dispatcher before the
        // activity reaches its later lifecycle states.
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
