/*
 * Hands out one ReentrantLock per name, shared by every instance built with that name in the
 * process. The registry lookup and insert run under lockMonitor, so two threads asking for a new
 * name at once get the same lock. The File is only a path; nothing here creates it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Per-name lock shared within the process, optionally paired with a ".lck" file path.
 */
public final class NamedFileLock {

    public static final KeyEventMapper lockMonitor = new KeyEventMapper((byte) 15);
    /**
     * Entries are added but not removed by this class, so the map grows with each distinct name.
     */
    public static final LinkedHashMap lockRegistry = new LinkedHashMap();
    public final ReentrantLock fileLock;
    public final java.io.File lockFile;

    public NamedFileLock(String name, boolean useFileLock) {
        ReentrantLock lock;
        synchronized (NamedFileLock.lockMonitor) {
            LinkedHashMap lhm = NamedFileLock.lockRegistry;
            Object obj = lhm.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                lhm.put(name, obj);
            }
            lock = (ReentrantLock) obj;
        }
        this.fileLock = lock;
        java.io.File file;
        if (useFileLock) {
            file = new java.io.File(name.concat(".lck"));
        } else {
            file = null;
        }
        this.lockFile = file;
    }
}
