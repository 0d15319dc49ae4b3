/*
 * Wraps android.util.Log behind a minimum level: each method logs only when loggingLevel is at or
 * below the message's priority, so the shared instance, built lazily at INFO, drops debug
 * messages. Tags get the prefix and are cut to the length limit.
 */
package unnamed;

import android.util.Log;

/**
 * WorkManager's logger: tags are prefixed "WM-" and cut to Android's 23-character limit.
 * getLazyInstance() returns the shared logger.
 */
public final class AppContext {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    public static final int TAG = 0;
    /**
     * Volatile so the unlocked first read in getLazyInstance sees an instance fully built by
     * another thread.
     */
    private static volatile AppContext instance;

    public final int loggingLevel;

    public AppContext(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    public static AppContext getLazyInstance() {
        AppContext current = instance;
        if (current == null) {
            synchronized (AppContext.class) {
                // Read again under the lock, since another thread may have created the instance
                // after the first check.
                current = instance;
                if (current == null) {
                    current = new AppContext(Log.INFO);
                    instance = current;
                }
            }
        }
        return current;
    }

    /** "WM-" + tag, shortened to 23 characters. */
    public static String tagWithPrefix(String tag) {
        String prefixed = TAG_PREFIX + tag;
        // A 25-character tag gives a 28-character prefixed string, which is cut to its first 23
        // characters.
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public static String makeWorkTag(String tag) {
        return tagWithPrefix(tag);
    }

    public static String registerTag(String tag) {
        return tagWithPrefix(tag);
    }

    public void debug(String tag, String message) {
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void info(String tag, String message) {
        if (loggingLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (loggingLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message, Throwable error) {
        if (loggingLevel <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }
}
