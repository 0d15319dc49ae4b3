package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds the parent job of the long-lived scopes (application, broadcast receiver, job service):
 * a supervisor job, so one failing coroutine does not cancel the scope and its other children.
 */
public final class DispatcherUtils {
    private DispatcherUtils() {
    }

    public static CompletableJob defaultDispatcher() {
        return SupervisorKt.SupervisorJob(null);
    }
}
