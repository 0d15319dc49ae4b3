package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Keeps the live queries of a database that currently have observers, so they are not collected. */
public final class LiveDataContainer {
    public final BaseDatabase database;
    public final Set liveDataSet = Collections.newSetFromMap(new IdentityHashMap());

    public LiveDataContainer(BaseDatabase database) {
        this.database = database;
    }

    public void onActive(Object liveData) {
        synchronized (liveDataSet) {
            liveDataSet.add(liveData);
        }
    }

    public void onInactive(Object liveData) {
        synchronized (liveDataSet) {
            liveDataSet.remove(liveData);
        }
    }
}
