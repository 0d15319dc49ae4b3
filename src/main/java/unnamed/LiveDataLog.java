package unnamed;

import android.os.Looper;

/** LiveData's check that observers are added on the main thread. */
public final class LiveDataLog {
    private LiveDataLog() {
    }

    /** Throws IllegalStateException when methodName is called off the main thread. */
    public static void log(String methodName) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }
}
