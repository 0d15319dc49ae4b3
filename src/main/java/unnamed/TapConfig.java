/*
 * Holds constants read once when the class loads: a zero offset and the platform tap timeout in
 * milliseconds.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapConfig {
    public static final int baseOffset;
    public static final long tapTimeout;

    static {
        baseOffset = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
