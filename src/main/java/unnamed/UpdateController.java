// The OTA-side OPEX manager as the launch handler (DispatchLambda3 kind 26) sees it: OpexHookManager extends
// this. It holds the state that decides whether a new OPEX request may start, and opens a picked patch.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UpdateController extends PatchHookManager {
    /** A background step (staging, installing, reading the report) runs. */
    public final AtomicBoolean taskRunning = new AtomicBoolean();
    /** An OPEX flow holds the OTA app's screen: from its first step until its last dialog is closed. */
    public volatile boolean busy;
    /** The background step that runs, while it runs. */
    public volatile Future currentTask;
    /** Patches staged and checked, waiting for the user to install or drop them. */
    public volatile List currentResult;
    /** The outcome of the last install, while it is shown. */
    public volatile Object lastResult;
    /**
     * The activity on whose behalf the module calls the OTA app's own result method (set by DispatchLambda3
     * kind 26 around the call), so that code on that path can tell the call comes from the module.
     */
    public final ThreadLocal currentActivity = new ThreadLocal();

    /** Takes the patch picked for activity (resultCode as in onActivityResult, data carrying the URIs). */
    public abstract void openOpexPatch(Activity activity, int resultCode, Intent data);
}
