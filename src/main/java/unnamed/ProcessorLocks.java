package unnamed;

import java.util.WeakHashMap;

/** The wake locks WorkManager holds, with their tags, guarded by lock. */
public final class ProcessorLocks {
    public static final Object lock = new Object();
    public static final WeakHashMap tags = new WeakHashMap();

    private ProcessorLocks() {
    }
}
