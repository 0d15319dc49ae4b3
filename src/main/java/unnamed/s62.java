// A source of a mediating live data (androidx MediatorLiveData.Source copy): while plugged in it
// observes liveData and hands each new value to observer.
package unnamed;

public final class s62 extends ResultCallback {
    public final ObserverRegistry liveData;
    public final ResultCallback observer;
    public int version = -1;

    public s62(ObserverRegistry liveData, ResultCallback observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public void plug() {
        liveData.observeForever(this);
    }

    public void unplug() {
        liveData.removeObserver(this);
    }

    @Override
    public void onResult(Object value) {
        if (version != liveData.version) {
            version = liveData.version;
            observer.onResult(value);
        }
    }
}
