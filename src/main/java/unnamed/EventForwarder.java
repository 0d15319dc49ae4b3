/*
 * Forwards each event's SqliteHelper to the delegate's dispatch, first throwing
 * NullPointerException through getClass when the helper is null.
 */
package unnamed;

public final class EventForwarder extends EventListenerBase {

    @Override
    public final void onEvent( SqliteHelper h) {
        h.getClass();
        this.delegate.dispatch(h);
    }

    public final EventDelegate delegate;
    public EventForwarder(EventDelegate delegate) {
        this.delegate = delegate;
    }

}
