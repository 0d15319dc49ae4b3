/*
 * Final file handle that passes its file straight to ClosableFileHandle.
 */
package unnamed;

import java.io.File;

public final class CacheFileSource extends ClosableFileHandle {
    public CacheFileSource(File file) {
        super(file);
    }
}
