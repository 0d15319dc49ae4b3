// A waiting listener of applied snapshots (a snapshot-flow subscription): dispose(value) resumes it with the
// changed state. Subscription implements it.
package unnamed;

public interface ListenerEntry {
    void dispose(Object value);
}
