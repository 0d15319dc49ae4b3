// Remembered once by the main screen and handed to its dialog section: the lock that serialises the dialogs'
// actions (a kotlinx Mutex).
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SyncHelper {
    public final Mutex mutex = MutexKt.Mutex(false);
}
