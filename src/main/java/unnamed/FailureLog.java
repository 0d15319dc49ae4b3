// Logs an unexpected event that is otherwise ignored.
package unnamed;

import android.util.Log;

public final class FailureLog {
    private FailureLog() {
    }

    public static void report(String message) {
        Log.e("FailureLog", message);
    }
}
