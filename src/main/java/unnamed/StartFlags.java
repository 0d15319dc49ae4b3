/*
 * Holds one static AtomicBoolean, false at class load and shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartFlags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
