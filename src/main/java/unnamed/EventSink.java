package unnamed;

/** Receives the events a device card or a queue produces. */
public interface EventSink {
    void send(Object event);
}
