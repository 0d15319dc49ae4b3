package unnamed;

/** Listener for events of an open database helper; the default ignores them. */
public abstract class EventListenerBase {
    public void onEvent(SqliteHelper helper) {
    }
}
