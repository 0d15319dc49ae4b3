package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder of kotlinx dispatchers: Main is the Android main-thread dispatcher (served by
 * kotlinx-coroutines-android); IO is the IO dispatcher that takes over tasks an executor
 * rejected.
 */
public final class MainDispatcher {
    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private MainDispatcher() {
    }
}
