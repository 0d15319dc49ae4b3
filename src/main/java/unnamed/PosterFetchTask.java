// Background refresh of a cached poster that is six hours old (kind 6): the poster is downloaded again under its
// file's lock, and its path leaves the in-flight set afterwards.
package unnamed;

import java.io.File;

import kotlin.Unit;

public final class PosterFetchTask implements g81 {
    public final byte kind;
    public final Object lock;
    public final String key;
    public final File dir;
    public final File file;
    public final String cacheName;
    public final String fileName;
    public final String posterType;

    public PosterFetchTask(Object lock, String key, File dir, File file, String cacheName, String fileName,
            String posterType, Object continuation, byte kind) {
        this.kind = kind;
        this.lock = lock;
        this.key = key;
        this.dir = dir;
        this.file = file;
        this.cacheName = cacheName;
        this.fileName = fileName;
        this.posterType = posterType;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        try {
            synchronized (lock) {
                PosterRenderer.downloadPoster(key, dir, file, cacheName, fileName);
            }
        } finally {
            PosterRenderer.inFlightPaths.remove(key);
        }
        return Unit.INSTANCE;
    }
}
