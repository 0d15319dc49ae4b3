/*
 * Reacts to changes in watched tables by running a DispatchRunnable of kind 12 for the view model.
 * It runs directly when already on the main thread and is otherwise handed to the $c_ method of
 * the ci.$b_() instance.
 */
package unnamed;

import android.os.Looper;

import java.util.Set;

public final class Source extends Listener {
    public final TrackingLiveData viewModel;

    public Source(String[] tables, TrackingLiveData viewModel) {
        super(tables);
        this.viewModel = viewModel;
    }

    @Override
    public final void dispatch(Set tables) {
        // A null set throws NullPointerException before anything runs.
        tables.getClass();
        ci mainThreadExecutor = ci.$b_();
        DispatchRunnable target = new DispatchRunnable(this.viewModel, (byte) 12);
        boolean offMainThread = true;
        mainThreadExecutor.getClass();
        if(Looper.getMainLooper().getThread() == Thread.currentThread()) offMainThread = false;
        if(offMainThread) {
            mainThreadExecutor.$c_(target);
        } else {
            target.run();
        }
    }
}
