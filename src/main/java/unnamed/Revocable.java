// A changed state object that may refuse to be queued (tryAcquire fails once it was already taken).
package unnamed;

public interface Revocable {
    boolean tryAcquire(int permits);
}
