// One observer of a live data with its active flag and the last version it saw (androidx
// LiveData.ObserverWrapper copy, always-active variant).
package unnamed;

public final class ActiveObserver {
    public final ObserverRegistry liveData;
    public final ResultCallback observer;
    public boolean active;
    public int lastVersion = -1;

    public ActiveObserver(ObserverRegistry liveData, ResultCallback observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public void activate(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        liveData.changeActiveCounter(newActive ? 1 : -1);
        if (newActive) {
            liveData.dispatchingValue(this);
        }
    }
}
