package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handle on a file that only records whether it was closed.
 */
public class ClosableFileHandle implements ClosableResource {
    /**
     * Atomic so that a close from any thread is seen by readers.
     */
    public final AtomicBoolean closed;
    public final File file;

    public ClosableFileHandle(File file) {
        super();
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    /**
     * Only sets the flag; the file is not touched, and repeated calls are harmless.
     */
    @Override
    public final void close() {
        this.closed.set(true);
    }

}
