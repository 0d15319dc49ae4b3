/*
 * Listener that only keeps the EventSource it was created with and adds no behaviour of its own.
 */
package unnamed;

public final class SourceListener extends ListenerBase {
    public final EventSource source;
    public SourceListener(EventSource source) {
        this.source = source;
    }
}
