// Receives each listener that UpdateClient.drainListeners hands on.
package unnamed;

public interface ListenerConsumer {
    void accept(Object listener);
}
