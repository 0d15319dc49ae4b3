// The activity's own lifecycle observer: pending input events are dropped when it stops, and its
// view models are cleared when it is destroyed for good.
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverHolder implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (!(source instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) source;
        if (event == Lifecycle.Event.ON_STOP) {
            View decorView = activity.getWindow() != null ? activity.getWindow().peekDecorView() : null;
            if (decorView != null) {
                decorView.cancelPendingInputEvents();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            activity.clearViewModelsIfFinishing();
        }
    }
}
