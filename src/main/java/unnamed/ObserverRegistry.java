// The app's live data (androidx LiveData and MediatorLiveData copy): observers get each new value
// while active; sources are other live data it listens to while it has active observers.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ObserverRegistry implements Target {
    private static final Object NOT_SET = new Object();

    public final SafeMap observers = new SafeMap();
    public int activeCount;
    public SafeMap sources = new SafeMap();
    public int version = -1;
    private Object data = NOT_SET;
    private boolean dispatching;
    private boolean dispatchInvalidated;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Object getValue() {
        return data == NOT_SET ? null : data;
    }

    public void setValue(Object value) {
        version++;
        data = value;
        dispatchingValue(null);
    }

    public void postValue(final Object value) {
        mainHandler.post(() -> setValue(value));
    }

    /** Observes for as long as it is not removed (observeForever). */
    public void observeForever(ResultCallback observer) {
        ActiveObserver wrapper = new ActiveObserver(this, observer);
        Object existing = observers.putIfAbsent(observer, wrapper);
        if (existing == null) {
            wrapper.activate(true);
        }
    }

    public void removeObserver(ResultCallback observer) {
        ActiveObserver removed = (ActiveObserver) observers.remove(observer);
        if (removed != null) {
            removed.activate(false);
        }
    }

    /** Called when the first observer becomes active: the sources start being listened to. */
    protected void onActive() {
        for (Object source : sources.snapshotValues()) {
            ((s62) source).plug();
        }
    }

    /** Called when the last observer becomes inactive. */
    protected void onInactive() {
        for (Object source : sources.snapshotValues()) {
            ((s62) source).unplug();
        }
    }

    void changeActiveCounter(int change) {
        int previous = activeCount;
        activeCount += change;
        if (previous == 0 && activeCount > 0) {
            onActive();
        } else if (previous > 0 && activeCount == 0) {
            onInactive();
        }
    }

    void dispatchingValue(ActiveObserver initiator) {
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (Object wrapper : observers.snapshotValues()) {
                    considerNotify((ActiveObserver) wrapper);
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    private void considerNotify(ActiveObserver wrapper) {
        if (!wrapper.active || data == NOT_SET || wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onResult(data);
    }
}
