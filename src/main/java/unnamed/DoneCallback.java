// Told when a queued event has been delivered.
package unnamed;

public interface DoneCallback {
    void onDone();
}
