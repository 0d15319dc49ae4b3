// Room's InvalidationTracker.Observer under the name WeakCacheListener gives it: keys are the observed tables and
// dispatch(tables) is onInvalidated. It is androidx.room's Observer, so the trackers that hold those take it.
package unnamed;

import java.util.Set;

public abstract class Listener extends androidx.room.InvalidationTracker.Observer {
    public final String[] keys;

    protected Listener(String[] keys) {
        super(keys);
        this.keys = keys;
    }

    /** Called with the names of the observed tables that changed. */
    public abstract void dispatch(Set tables);

    @Override
    public final void onInvalidated(Set tables) {
        dispatch(tables);
    }
}
