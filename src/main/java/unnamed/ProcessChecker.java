package unnamed;

import android.app.Application;
import android.content.Context;

/** Whether this process may run WorkManager's in-process scheduler: only the app's default process. */
public final class ProcessChecker {
    private ProcessChecker() {
    }

    public static boolean isEligible(Context context, RuntimeEnvironment environment) {
        String defaultProcess = context.getApplicationInfo().processName;
        if (defaultProcess == null) {
            defaultProcess = context.getPackageName();
        }
        String current = Application.getProcessName();
        return current == null || current.equals(defaultProcess);
    }
}
