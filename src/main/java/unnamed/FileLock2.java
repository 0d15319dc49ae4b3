package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A coroutine mutex guarding one file's reads and writes. */
public final class FileLock2 {
    public final Mutex mutex = MutexKt.Mutex(false);

    public boolean tryLock() {
        return mutex.tryLock(null);
    }

    public void unlock() {
        mutex.unlock(null);
    }

    public boolean isLocked() {
        return mutex.isLocked();
    }
}
