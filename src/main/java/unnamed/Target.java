// Where a mapped live query posts its mapped value (the MediatorLiveData it feeds): ObserverRegistry.
package unnamed;

public interface Target {
    Object getValue();

    void postValue(Object value);
}
