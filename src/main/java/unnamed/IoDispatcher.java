package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The kotlinx dispatchers holder: IO is Dispatchers.IO. The shared instance i is read only to make
 * sure the holder is initialised before a scope is built.
 */
public final class IoDispatcher {
    public static final IoDispatcher i = new IoDispatcher();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
