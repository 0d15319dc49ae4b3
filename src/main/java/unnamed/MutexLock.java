// The unlocking side of a mutex (owner null: any holder).
package unnamed;

public interface MutexLock {
    void unlock(Object owner);
}
