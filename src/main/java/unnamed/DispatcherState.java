// State of a back-input dispatcher: the current input and its priority, the callback it will run,
// and the sink told when dispatching goes back to idle.
package unnamed;

public final class DispatcherState {
    /** Receives the dispatcher's state changes. */
    public interface Sink {
        void setState(Object event, Priority2 phase);
    }

    public Callback callback;
    public Object current;
    public int priority;
    public final Sink stateHolder;
    public final java.util.LinkedHashMap<Integer, Callback> callbacksByPriority = new java.util.LinkedHashMap<>();

    public DispatcherState(Sink stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** The callback registered for priority, or null. */
    public Callback createCallback(int priority) {
        return callbacksByPriority.get(priority);
    }
}
