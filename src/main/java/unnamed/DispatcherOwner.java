// Handle with three roles, picked by the constructor: the main activity's splash exit listener
// (dispatch starts the exit animation), and the registration of a global snapshot observer
// (dispose/cancel takes the observer off the global list). fallback is the runnable holder a back
// dispatcher falls back to.
package unnamed;

import com.quavolin.fusionupdater.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class DispatcherOwner {
    public final byte kind;
    public final Object target;
    public Object fallback;

    public DispatcherOwner(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DispatcherOwner(DispatchLambda2 observer) {
        this.kind = 1;
        this.target = observer;
    }

    public DispatcherOwner(ObserverCallback observer) {
        this.kind = 2;
        this.target = observer;
    }

    /** Splash exit: runs the main activity's exit animation on the splash. */
    public void dispatch(AnimationController controller) {
        new MultiAdapter(target).startAnimation(controller);
    }

    public void dispose() {
        cancel();
    }

    public void cancel() {
        switch (kind) {
            case 1:
                synchronized (Snapshots.lock) {
                    Snapshots.observers = without(Snapshots.observers, target);
                }
                return;
            case 2:
                synchronized (Snapshots.lock) {
                    Snapshots.applyObservers = without(Snapshots.applyObservers, target);
                }
                return;
            default:
        }
    }

    private static List without(List observers, Object observer) {
        ArrayList remaining = new ArrayList(observers);
        remaining.remove(observer);
        return remaining;
    }
}
