package unnamed;

/** Receives the events a device card or a queue produces. */
public interface EventSink {
    void send(Object event);

    /** The suspending send (compiled form): hands the event to send; never suspends. */
    default Object emit(Object event, Object continuation) {
        send(event);
        return kotlin.Unit.INSTANCE;
    }
}
